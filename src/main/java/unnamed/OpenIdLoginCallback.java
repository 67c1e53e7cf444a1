package unnamed;

import com.dorvotro.boshengstore.wxapi.WXEntryActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer to the WeChat log-in at the shop: on code 200 the account's token is kept; otherwise the
 * WeChat account has no phone yet and the bind-phone dialog opens.
 */
public class OpenIdLoginCallback implements ResponseCallback {
    public final WXEntryActivity activity;
    public final int login;

    public OpenIdLoginCallback(WXEntryActivity activity, int login) {
        this.activity = activity;
        this.login = login;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (200 == json.optInt("code")) {
                WXEntryActivity.callSaveLoginInfo(activity, json);
            } else {
                WXEntryActivity.callShowPhoneDialog(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
    }
}
