/*
 * Runnable adapter that runs the held Task through the static Task.runTask when it is executed.
 */
package unnamed;

public class RunInTask implements Runnable {
    
    public final Task target;

    public RunInTask(Task task) {
        target = task;
    }

    @Override
    public void run() {
        // 执行任务
        Task.runTask(target);
    }
}
