/*
 * Action that, when called, schedules a ScheduledCall on the owner scheduler's worker. The
 * ScheduledCall gets this task, the subscriber and the thread that called call().
 */
package unnamed;

public class ScheduleTask implements CallAction {
    public final TaskScheduler owner;
    public final SafeSubscriber observer;
    public final StreamSource.OnSubscribe listener;

    public ScheduleTask(TaskScheduler scheduler, SafeSubscriber subscriber, StreamSource.OnSubscribe inner) {
        this.owner = scheduler;
        this.observer = subscriber;
        this.listener = inner;
    }

    @Override
    public void call() {
        Thread currentThread = Thread.currentThread();
        ScheduledCall task = new ScheduledCall(this, observer, currentThread);
        this.owner.worker.schedule(task);
    }
}
