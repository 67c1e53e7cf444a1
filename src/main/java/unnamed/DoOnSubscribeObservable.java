/*
 * Observable wrapper that subscribes the upstream source once per downstream subscription. It
 * wraps the downstream observer, together with the onSubscribe consumer and the onDispose action,
 * in a LifecycleHookObserver.
 */
package unnamed;

public final class DoOnSubscribeObservable<T> extends UpstreamObservable<T, T>
{
    public final ValueConsumer<? super Disposable> onSubscribe;
    public final Action onDispose;
    public DoOnSubscribeObservable(Observable<T> source, ValueConsumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new LifecycleHookObserver<T>(observer, this.onSubscribe, this.onDispose));
    }
}
