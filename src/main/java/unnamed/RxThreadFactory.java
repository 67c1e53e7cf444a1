/*
 * Creates daemon threads named prefix-N, where the inherited AtomicLong supplies N starting at 1.
 * Each thread gets the configured priority. When nonBlocking is set, the thread is of a type
 * tagged with RxJava's NonBlockingThread marker interface.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    public static final long serialVersionUID = -7789753024099756196L;

    public final String namePrefix;
    public final int priority;
    public final boolean nonBlocking;

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet keeps numbering unique across threads, so the first thread is named
        // prefix-1 and the second prefix-2.
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        if (nonBlocking) {
            t = new NonBlockingThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive once all non-daemon threads end.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

    /**
     * Adds no behaviour to Thread; only the marker interface differs.
     */
    static final class NonBlockingThread extends Thread
            implements io.reactivex.internal.schedulers.NonBlockingThread {

        public NonBlockingThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
