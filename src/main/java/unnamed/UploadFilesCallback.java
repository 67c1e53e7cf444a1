/*
 * Collects the names returned by a refund photo upload into one comma-separated string and hands
 * it to the activity's showMessage. On an upload error, it dismisses the loading dialog and toasts
 * the exception's message.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

/** Uploaded refund photos: their names, joined by commas, go on to the refund submit. */
public class UploadFilesCallback extends TypeCapture<String[]> {
    public final RequestRefundActivity activity;

    public UploadFilesCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String[] result) {
        StringBuilder names = new StringBuilder();
        for (String name : result) {
            // A comma goes before each name except the first, so ["a.jpg", "b.jpg"] gives
            // "a.jpg,b.jpg" and an empty array gives "".
            names.append(names.length() == 0 ? "" : ",").append(name);
        }
        activity.showMessage(names.toString());
    }

    @Override
    public void onError(Exception e) {
        // On error the loading dialog is dismissed here before the toast.
        activity.loadingDialog.dismiss();
        ToastUtils.show(e.getMessage());
    }
}
