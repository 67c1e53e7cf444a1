/*
 * Drains up to maxTasks runnables from a shared queue and runs each one inline on the current
 * thread, stopping early once the queue is empty.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueuedTaskRunner implements Runnable {
    public int maxTasks;
    public LinkedBlockingQueue taskQueue;

    public QueuedTaskRunner(GlideExecutor executor, int maxTasks, LinkedBlockingQueue taskQueue) {
        this.maxTasks = maxTasks;
        this.taskQueue = taskQueue;
    }

    public final void run() {
        for (int i = 0; i < this.maxTasks; i++) {
            // poll does not block and returns null when the queue is empty; with maxTasks 3 and 5
            // queued, three run and two stay queued.
            Runnable runnable = (Runnable) this.taskQueue.poll();
            if (runnable == null) {
                break;
            }
            runnable.run();
        }
    }
}
