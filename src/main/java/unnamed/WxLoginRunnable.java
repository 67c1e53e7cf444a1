/*
 * Processes a login token response. It dismisses the progress dialog and reads two fields from the
 * JSON. It saves one of them in preferences under "openId" and requests user info with both values
 * and the owner's request code. A body that is not valid JSON shows the lian_jie_chao_shi string
 * as a toast instead.
 */
package unnamed;

import android.util.Log;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.wxapi.WXEntryActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WxLoginRunnable implements Runnable {
    public final WxLoginCallback owner;
    public final String response;

    public WxLoginRunnable(WxLoginCallback wxLoginCallback, String body) {
        owner = wxLoginCallback;
        response = body;
    }

    @Override
    public void run() {
        // Dismissed before parsing, so the dialog closes whether or not parsing succeeds.
        DialogUtil.dismiss(owner.dialog);
        Log.d("tag12", "onResponse received");
        try {
            // optString does not throw for missing keys, so only a body that is not valid JSON
            // reaches the catch.
            JSONObject object = new JSONObject(response);
            // setOpenId receives the "access_token" field and setUnionId receives the "openid"
            // field.
            WXEntryActivity.setOpenId(owner.activity, object.optString("access_token"));
            WXEntryActivity.setUnionId(owner.activity, object.optString("openid"));
            PreferenceUtils.saveValue(WXEntryActivity.getContext(owner.activity), "openId", WXEntryActivity.getUnionId(owner.activity));
            LogUtil.log("qo8374892374923", "***---" + WXEntryActivity.getUnionId(owner.activity));
            // The arguments are the stored "openid" value first, then the "access_token" value,
            // then the request code.
            WXEntryActivity.callRequestUserInfo(owner.activity, WXEntryActivity.getUnionId(owner.activity), WXEntryActivity.getOpenId(owner.activity), owner.requestCode);

        } catch (JSONException e) {
            WXEntryActivity.getToaster(owner.activity).show(WXEntryActivity.getContext(owner.activity), owner.activity.getString(R.string.lian_jie_chao_shi));
            e.printStackTrace();
        }
    }
}
