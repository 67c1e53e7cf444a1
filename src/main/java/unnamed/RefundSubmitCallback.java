/*
 * Handles the refund submission result; both the success and the error path close the activity's
 * loading dialog before anything else.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

import org.json.JSONObject;

/** The refund request's answer: its message shows; an accepted request closes the form. */
public class RefundSubmitCallback extends TypeCapture<String> {
    public final RequestRefundActivity activity;

    public RefundSubmitCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject answer = new JSONObject(result);
            ToastUtils.show(answer.optString("msg"));
            // getInt throws when code is missing or not numeric; the catch then only logs, so the
            // screen stays open after showing the message.
            if (answer.getInt("code") == 200) {
                // RESULT_OK tells the screen that started this one that the refund was accepted.
                activity.setResult(RequestRefundActivity.RESULT_OK);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        activity.loadingDialog.dismiss();
    }
}
