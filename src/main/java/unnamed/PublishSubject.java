/*
 * A hot multicast subject: each value passed to onNext goes to every subscriber present at that
 * moment, and late subscribers get no earlier values. The subscriber list is an array held in an
 * AtomicReference and replaced copy-on-write by lock-free compare-and-set loops in add and remove.
 * A terminal event swaps in the shared TERMINATED array; after that, add fails and new subscribers
 * get the stored error or completion at once. Each subscription is an AtomicBoolean that turns
 * true on dispose, which stops delivery to it and removes it from the array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
    public final AtomicReference<PublishSubscription<T>[]> subscribers;
    /**
     * TERMINATED and EMPTY are both zero-length but distinct instances, and the code tells them
     * apart by identity, never by length.
     */
    @SuppressWarnings("rawtypes")
    public static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
    @SuppressWarnings("rawtypes")
    public static final PublishSubscription[] EMPTY = new PublishSubscription[0];

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>();
    }

    @SuppressWarnings("unchecked")
    public PublishSubject() {
        subscribers = new AtomicReference<PublishSubscription<T>[]>(EMPTY);
    }

    @SuppressWarnings("unchecked")
    public boolean add(PublishSubscription<T> ps) {
        // Retries until the compare-and-set wins, because a concurrent add or remove forces a
        // fresh copy. Example: with 2 subscribers, a new 3-slot array is built with the newcomer
        // at index 2.
        for (; ; ) {
            PublishSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;

            @SuppressWarnings("unchecked")
            PublishSubscription<T>[] b = new PublishSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Set in onError before the swap to TERMINATED; subscribe reads it when add fails, and null
     * there means the stream completed.
     */
    public Throwable terminalError;

    @SuppressWarnings("unchecked")
    public void remove(PublishSubscription<T> ps) {
        for (; ; ) {
            PublishSubscription<T>[] a = subscribers.get();
            // There is nothing to remove from an empty or terminated list.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            // If the subscription is not found, for example because it was already removed, the
            // array is left as is.
            if (j < 0) {
                return;
            }
            PublishSubscription<T>[] b;

            // Removing the last subscriber reuses the shared EMPTY array. Example: n = 3 and j = 1
            // copies a[0], then a[2], into a 2-slot array.
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new PublishSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // The upstream disposable is disposed only when this subject has already terminated;
        // otherwise it is ignored.
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates over a snapshot array: subscribers added during the loop miss this value, and
        // those disposed during it are skipped by emitNext.
        for (PublishSubscription<T> pt : subscribers.get()) {
            pt.emitNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        Object[] os = subscribers.get();
        // A second error is handed to RxPlugins instead of being delivered.
        if (os == TERMINATED) {
            RxPlugins.onError(t);
            return;
        }

        terminalError = t;

        // getAndSet takes the old array and marks termination in one step, so each subscriber in
        // that array gets one terminal event from here.
        for (@SuppressWarnings("unchecked")
        PublishSubscription<T> pt : subscribers.getAndSet(TERMINATED)) {
            pt.emitError(t);
        }
    }

    @Override
    public void onComplete() {
        Object[] os = subscribers.get();
        // Repeated completion is ignored.
        if (os == TERMINATED) {
            return;
        }

        for (@SuppressWarnings("unchecked")
        PublishSubscription<T> pt : subscribers.getAndSet(TERMINATED)) {
            pt.emitComplete();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(Observer<? super T> child) {
        PublishSubscription<T> ps = new PublishSubscription<T>(child, this);
        // onSubscribe runs before add, so the child can dispose inside it; that remove finds
        // nothing, which is why cancellation is checked again after add.
        child.onSubscribe(ps);

        if (add(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.isCancelled()) {
                remove(ps);
            }
        } else {
            // add fails only after termination; the child then gets the stored error, or
            // completion when there is none.
            Throwable ex = terminalError;
            if (ex != null) {
                child.onError(ex);
            } else {
                child.onComplete();
            }
        }
    }

    static final class PublishSubscription<T> extends AtomicBoolean implements SubscriptionHandle {

        public static final long serialVersionUID = 3562861878281475070L;

        public final Observer<? super T> downstream;

        public final PublishSubject<T> parent;

        public PublishSubscription(Observer<? super T> child, PublishSubject<T> parent) {
            this.downstream = child;
            this.parent = parent;
        }

       public void emitNext(T t){
            // get() returning true means the subscription was disposed, so no further values reach
            // the downstream.
            if (!get()) {
                downstream.onNext(t);
            }
        }
 public boolean isCancelled(){
            return get();
        }
        public void emitComplete(){
            if (!get()) {
                downstream.onComplete();
            }
        }
        public void emitError(Throwable t){
            // A disposed subscriber's error is routed to RxPlugins rather than dropped.
            if (get()) {
                RxPlugins.onError(t);
            } else {
                downstream.onError(t);
            }
        }

        @Override
        public void dispose() {
            // The compare-and-set makes dispose idempotent: only the first call removes the
            // subscription from the parent.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }
    }
}
