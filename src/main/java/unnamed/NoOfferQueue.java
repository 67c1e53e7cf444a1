/*
 * Base for fused RxJava queue-disposables whose offer always throws; extending AtomicInteger gives
 * each subclass an atomic int for its own state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class NoOfferQueue<T> extends AtomicInteger implements QueueDisposable<T> {
    public static final long serialVersionUID = -1001730202384742097L;


    @Override
    public final boolean offer(T i) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
