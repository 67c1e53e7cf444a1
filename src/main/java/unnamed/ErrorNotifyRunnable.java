/*
 * Defers an error report: when run, it passes the owner's subject and the stored throwable to the
 * owner's observer through onError.
 */
package unnamed;

public class ErrorNotifyRunnable implements Runnable {
    public final Notifier owner;

    public final Throwable error;

    public ErrorNotifyRunnable(Notifier owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        this.owner.observer.onError(owner.subject, error);
    }
}
