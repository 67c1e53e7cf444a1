package unnamed;

/**
 * Hands the share outcome to the ShareListener on the UI thread.
 */
public class ShareCompleteRunnable implements Runnable {
    public final ShareActionListener2 listener;

    public ShareCompleteRunnable(ShareActionListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.onComplete();
    }
}
