/*
 * Observable that emits one fixed value to each subscriber and completes. ScalarCallable.call
 * exposes that value without subscribing.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class JustSingle<T> extends Observable<T> implements ScalarCallable<T> {

    public final T value;

    public JustSingle(final T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T>
                parent = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
        // onSubscribe comes before run, so the observer can dispose before delivery.
        observer.onSubscribe(parent);
        parent.run();
    }

    @Override
    public T call() {
        return value;
    }

}
