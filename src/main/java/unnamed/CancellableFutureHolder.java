/*
 * Holds the Future of a scheduled task in an atomic reference so the task can be cancelled from
 * any thread. Two sentinel tasks, FINISHED and DISPOSED, mark terminal states. setFuture installs
 * a future only while neither sentinel is stored. dispose swaps in DISPOSED and cancels whatever
 * future was held, without interrupting when the caller is the recorded runner thread.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 可取消的Future持有者，用于管理和取消异步任务的执行
 * 继承自AtomicReference以保证线程安全的Future引用存储和更新
 * 实现Disposable接口和RunnableHolder接口，提供取消功能
 */
public abstract class CancellableFutureHolder extends AtomicReference<Future<?>> implements Disposable, RunnableHolder {
    public static final long serialVersionUID = 1811839108042568751L;

    /** This indicates the task has finished successfully. */
    public static final FutureTask<Void> FINISHED = new FutureTask<>(EmptyActions.EMPTY_RUNNABLE, null);

    /** This indicates the task was disposed (cancelled most likely). */
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(EmptyActions.EMPTY_RUNNABLE, null);

    /* Running on some thread */
    public Thread runnerThread;

    public final Runnable runnable;

    /**
     * 构造函数
     * @param runnable 要执行的任务
     */
    public CancellableFutureHolder(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * 实现Disposable接口的取消方法
     * 取消当前持有的Future任务，并根据当前线程决定是否中断正在执行的任务
     */
    @Override
    public final void dispose() {
        Future<?> current = get();
        // Once either sentinel is stored, dispose does nothing, so repeated calls have no further
        // effect.
        if (current != FINISHED && current != DISPOSED) {
            Future<?> next = DISPOSED;
            // If another thread changed the reference after get, the compareAndSet fails and this
            // call returns without retrying.
            if (compareAndSet(current, next)) {
                if (current != null) {
                    // Null means no future was set yet. A task disposing itself passes false, so
                    // its own thread is not interrupted.
                    current.cancel(runnerThread != Thread.currentThread());
                }
            }
        }
    }

    /**
     * 设置新的Future任务
     * 确保不会覆盖已经完成或已经被取消的任务
     * @param future 要设置的新Future任务
     */
    public final void setFuture(Future<?> future) {
        // Retries until the compareAndSet succeeds or a sentinel is seen, because a concurrent
        // dispose or finish can change the reference between get and set.
        for (; ; ) {
            Future<?> current = get();
            if (current == FINISHED) {
                break;
            }
            if (current == DISPOSED) {
                // A future that arrives after dispose is cancelled at once instead of being
                // stored.
                future.cancel(runnerThread != Thread.currentThread());
                break;
            }
            if (compareAndSet(current, future)) {
                break;
            }
        }
    }
}
