/*
 * RxJava Scheduler whose workers are each a NewThreadWorker built from one ThreadFactory. The
 * no-arg constructor uses a shared factory with the RxNewThreadScheduler thread name prefix.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;

public final class NewThreadScheduler extends Scheduler
{
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;
    
    public NewThreadScheduler()
    {
        this(NewThreadScheduler.THREAD_FACTORY);
    }
    
    public NewThreadScheduler(final ThreadFactory threadFactory)
    {
        this.threadFactory = threadFactory;
    }
    
    @Override
    public Scheduler.Worker createWorker()
    {
        return new NewThreadWorker(this.threadFactory);
    }
    static
    {
        final String      threadNamePrefix = "RxNewThreadScheduler";
        // Priority comes from the rx2.newthread-priority system property, default 5, clamped to
        // 1..10, so 15 gives 10 and 0 gives 1.
        final int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5)));
        THREAD_FACTORY = new RxThreadFactory(threadNamePrefix, priority);
    }
}
