/*
 * Runnable wrapper that lets a BaseTask run on any thread or executor by calling its execute
 * method.
 */
package unnamed;

public final class DelegatingTask implements Runnable {

    public BaseTask task;

    public DelegatingTask(BaseTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.execute();
    }
}
