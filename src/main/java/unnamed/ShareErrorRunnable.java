package unnamed;

/**
 * Hands the share outcome to the ShareListener on the UI thread.
 */
public class ShareErrorRunnable implements Runnable {
    public final ShareActionListener2 listener;

    public ShareErrorRunnable(ShareActionListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.callback.onError();
    }
}
