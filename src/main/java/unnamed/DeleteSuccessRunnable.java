// After the paged cart's goods are deleted: the loading dialog closes and the cart loads again.
package unnamed;

public class DeleteSuccessRunnable implements Runnable {
    public final DeleteCallback callback;

    public DeleteSuccessRunnable(DeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DialogUtil.dismiss(callback.dialog);
        callback.fragment.resetAndLoad();
    }
}
