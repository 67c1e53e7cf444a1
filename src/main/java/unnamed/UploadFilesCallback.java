package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

/** Uploaded refund photos: their names go on to the refund submit. */
public class UploadFilesCallback extends TypeCapture<Object> {
    public final RequestRefundActivity activity;

    public UploadFilesCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.showMessage(String.valueOf(result));
    }

    @Override
    public void onError(Exception e) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(e.getMessage());
    }
}
