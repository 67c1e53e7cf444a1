/*
 * Handles the login server's JSON reply for WXEntryActivity. Code 200 saves the login info from
 * the JSON, and any other code shows the reply's msg. Code 914 also requests the access token
 * again with the stored auth response code.
 */
package unnamed;

import com.dorvotro.boshengstore.wxapi.WXEntryActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class WxLoginCallback2 implements ResponseCallback {

    public final WXEntryActivity activity;

    public WxLoginCallback2(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            int code = json.optInt("code");
            Logger4.log("qweoiquw9r834ut8ywrt", code);
            // 914 is not handled exclusively: since it is not 200, the else branch below also
            // shows msg after this request. The final argument 1 is passed through as is.
            if (914 == code) {
                WXEntryActivity.callRequestAccessToken(activity, WXEntryActivity.getAuthResp(activity).code, 1);
            }
            if (code == 200) {
                WXEntryActivity.callSaveLoginInfo(activity, json);
            } else {
                WXEntryActivity.getToaster(activity).show(WXEntryActivity.getContext(activity), json.optString("msg"));
            }
        } catch (JSONException e) {
            // A reply that fails to parse is only printed, and since onFailure is empty, network
            // errors produce no feedback here either.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
    }

}
