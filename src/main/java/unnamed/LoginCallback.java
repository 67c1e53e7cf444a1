/*
 * Handles a login response for the fragment reached through the outer RegisterCallback. When
 * "code" is "200", the accessToken is saved as a Bearer value under the "Authorization"
 * preference, MainActivity starts with from=login, and the current activity finishes. Other codes
 * show the server's "msg" as a tip, and a JSON parse error closes the given dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.login.fragment.RegisterFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/*** 接口请求回调*/

public class LoginCallback implements ResponseCallback {
    public final RegisterCallback outer;
    public final Dialog dialog;

    public LoginCallback(RegisterCallback outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            Logger4.log("登录+++", json.optString("code"));
            // optString turns a numeric 200 into "200" as well, so both string and number forms
            // match.
            if ("200".equals(json.optString("code"))) {
                String accessToken = json.optString("accessToken");
                PreferenceUtils.saveValue(outer.fragment.getAttachedActivity(), "Authorization", "Bearer " + accessToken);
                Intent iten = new Intent();
                iten.setClass(outer.fragment.getAttachedActivity(), MainActivity.class);
                iten.putExtra("from", "login");
                outer.fragment.startActivity(iten);
                outer.fragment.getAttachedActivity().finish();
            } else {
                RegisterFragment.getTips(outer.fragment).showTips(outer.fragment.getAttachedActivity(), json.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DialogUtil.closeDialog(dialog);
        }
    }

    @Override
    public void onFailure(IOException e) {

    }
}
