/*
 * String-typed callback for a refund detail request on RefundAfterSaleDetailActivity: when the
 * response JSON has code 200, it sets the activity's result code to 11 and calls requestCancel on
 * the activity.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;

import org.json.JSONObject;

public class RefundDetailCallback2 extends TypeCapture<String> {
    public final RefundAfterSaleDetailActivity activity;

    public RefundDetailCallback2(RefundAfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Invalid JSON, or a code that is missing or not an integer, throws an exception that
            // the catch below prints and otherwise ignores; any code other than 200 does nothing.
            if (new JSONObject(result).getInt("code") == 200) {
                activity.setResult(11);
                RefundAfterSaleDetailActivity.requestCancel(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
