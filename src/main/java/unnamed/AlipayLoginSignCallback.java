/*
 * Turns the back end's Alipay login-sign reply into the withdraw screen's signed auth request. The
 * reply is parsed with org.json, and a code of 200 hands twelve string fields from the "datas"
 * object to buildSignedUrl in a fixed order. Any other outcome shows the authorization-failed
 * toast.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;
import com.dorvotro.boshengstore.R;

import okhttp3.Response;

/**
 * The Alipay login sign: its fields under "datas" make the signed auth request; any other code or
 * reply shows the failure message.
 */
public class AlipayLoginSignCallback implements ResponseCallback {
    public final WithdrawDepositActivity activity;

    public AlipayLoginSignCallback(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt yields 0 when code is missing or not a number, so such replies skip to the
            // toast.
            if (200 == json.optInt("code")) {
                JSONObject d = json.getJSONObject("datas");
                // getString throws JSONException when any of the twelve fields is absent, so one
                // missing field lands in the catch.
                activity.buildSignedUrl(d.getString("app_id"), d.getString("pid"), d.getString("apiname"), d.getString("methodname"),
                        d.getString("app_name"), d.getString("biz_type"), d.getString("product_id"), d.getString("scope"),
                        d.getString("target_id"), d.getString("auth_type"), d.getString("sign_type"), d.getString("sign"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is reached for a non-200 code, for a reply that is not JSON, and for a missing
        // field.
        activity.helper.showToast(activity, activity.getString(R.string.shou_quan_shi_bai));
    }
}
