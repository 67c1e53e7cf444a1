/*
 * Stateless singleton that acts as both a disposable and an always-empty queue. complete and error
 * give the observer INSTANCE as its subscription before signaling, so the observer gets
 * onSubscribe first, as the observer protocol requires.
 */
package unnamed;

public enum EmptyDisposable implements OfferSink<Object> { // 不能往里面存储数据, 只能 clear

    INSTANCE,

    NEVER;

    public static void complete(Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    @Override
    public boolean offer(Object a) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public static void error(Throwable ex, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(ex);
    }

    @Override
    public int requestFusion(int mode) {
        // Only bit 2 of the requested mode is granted. For example, mode 3 returns 2, and mode 1
        // returns 0, meaning no fusion.
        return mode & 2;
    }

    @Override
    public void dispose() { }

    @Override
    public void clear() { }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() {
        // Returning null agrees with isEmpty always being true.
        return null;
    }
}
