/*
 * Handles the server reply to a user-binding request made from WithdrawDepositActivity. It shows a
 * success toast and reloads the activity's web view, or shows a failure toast, or shows an error
 * toast when the reply is not valid JSON.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;
import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class BindUserCallback implements ResponseCallback {
    public final WithdrawDepositActivity activity;

    public BindUserCallback(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    /**
     * A network failure shows no toast and leaves the web view as it is.
     */
    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger.log("绑定用户返回数据", response);
        try {
            // optInt returns 0 when "code" is absent, so {"code":200} takes the success path,
            // while {} or {"code":500} shows the failure toast.
            if (200 == new JSONObject(response).optInt("code")) {
                WithdrawDepositActivity.getAuthHelper(activity)
                        .showToast(WithdrawDepositActivity.getContext(activity),
                                activity.getString(R.string.bang_ding_cheng_gong));
                // The reload happens only after a successful bind, so the page is refreshed with
                // the new binding.
                activity.webView.loadUrl(WithdrawDepositActivity.getUrl(activity));
            } else {
                WithdrawDepositActivity.getAuthHelper(activity)
                        .showToast(WithdrawDepositActivity.getContext(activity),
                                activity.getString(R.string.bang_ding_shi_bai));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            WithdrawDepositActivity.getAuthHelper(activity)
                    .showToast(WithdrawDepositActivity.getContext(activity),
                            activity.getString(R.string.nei_bu_cuo_wu));
        }
    }
}
