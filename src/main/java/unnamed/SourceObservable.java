/*
 * Adapts an ObservableSource into an Observable by passing each subscriber straight to the source,
 * adding no behavior.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class SourceObservable<T> extends Observable<T> {

	public final ObservableSource<T> source;

	public SourceObservable(ObservableSource<T> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer) {
		source.subscribe(observer);
	}

}
