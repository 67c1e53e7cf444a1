/*
 * Handles the server's reply to a payment order request. The JSON body is parsed, and when its
 * code is 200 the order fields under datas are rebuilt into a signed query string. A new
 * background thread then runs the payment with that string. Any other code shows a retry toast,
 * and a body that fails to parse is only printed. The loading dialog is dismissed at the start of
 * every onSuccess call and again on both failure paths.
 */
package unnamed;

import android.text.TextUtils;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.PayActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class AlipayResultCallback implements ResponseCallback {
    public final PayActivity activity;

    public AlipayResultCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, String string) throws UnsupportedEncodingException {
        // Dismissed before parsing, so the dialog is gone whichever branch follows.
        PayActivity.getLoadingDialog(activity).dismiss();
        Logger4.log("0234u9284yt934t", new Date().toString());
        Logger4.log("qiwiqu98237974wdiquwghid", string);
        try {
            JSONObject jsonObject = new JSONObject(string);
            // optInt gives 0 when code is missing or not a number, and that falls into the error
            // branch.
            if (200 == (jsonObject.optInt("code"))) {
                // Each order field is copied only when non-empty, so absent keys are left out of
                // the query instead of being sent blank.
                Map<String, String> stringStringMap = new HashMap<>();
                String app_id = jsonObject.optJSONObject("datas").optString("app_id");
                if (!TextUtils.isEmpty(app_id)) {
                    stringStringMap.put("app_id", app_id);
                }
                String biz_content = jsonObject.optJSONObject("datas").optString("biz_content");
                Logger4.log("9283u928yhr8923yr", biz_content);
                if (!TextUtils.isEmpty(biz_content)) {
                    stringStringMap.put("biz_content", biz_content);
                }
                String charset = jsonObject.optJSONObject("datas").optString("charset");
                if (!TextUtils.isEmpty(charset)) {
                    stringStringMap.put("charset", charset);
                }
                String format = jsonObject.optJSONObject("datas").optString("format");
                if (!TextUtils.isEmpty(format)) {
                    stringStringMap.put("format", format);
                }
                String method = jsonObject.optJSONObject("datas").optString("method");
                if (!TextUtils.isEmpty(method)) {
                    stringStringMap.put("method", method);
                }
                String notify_url = jsonObject.optJSONObject("datas").optString("notify_url");
                if (!TextUtils.isEmpty(notify_url)) {
                    stringStringMap.put("notify_url", notify_url);
                }
                String sign_type = jsonObject.optJSONObject("datas").optString("sign_type");
                if (!TextUtils.isEmpty(sign_type)) {
                    stringStringMap.put("sign_type", sign_type);
                }
                String timestamp = jsonObject.optJSONObject("datas").optString("timestamp");
                if (!TextUtils.isEmpty(timestamp)) {
                    stringStringMap.put("timestamp", timestamp);
                }
                String version = jsonObject.optJSONObject("datas").optString("version");
                if (!TextUtils.isEmpty(version)) {
                    stringStringMap.put("version", version);
                }
                Logger4.log("qowihduiqwheuiqwhgfbf", stringStringMap.toString());
                // Only the sign value is passed through the activity's encodeParam. It is then
                // added as a final &sign= pair after the query built from the map.
                String sign = UrlQueryUtils.buildQueryString(stringStringMap) + "&sign=" + PayActivity.encodeParam(activity, jsonObject.optJSONObject("datas").optString("sign"));
                Logger4.log("08923ur98243yr924t", sign);
                // The payment task gets this callback and the order string and runs on its own new
                // thread, not on the thread that delivered the reply.
                PayRunnable payTask = new PayRunnable(this, sign);
                Thread payThread = new Thread(payTask);
                payThread.start();
            } else {
                PayActivity.getToaster(activity).showToast(PayActivity.getContext(activity), PayActivity.getContext(activity).getString(R.string.zhi_fu_you_wu_qing_chong_xin_zhi_fu));
                DialogUtil.dismissDialog(PayActivity.getLoadingDialog(activity));
            }
        } catch (JSONException e) {
            // Only the stack trace is printed, and no toast is shown for a malformed body.
            e.printStackTrace();
            DialogUtil.dismissDialog(PayActivity.getLoadingDialog(activity));
        }
    }

    @Override
    public void onError(IOException e) {

    }
}
