/*
 * Handles the registration response. When the JSON "code" is 200, it shows a success tip, creates
 * a "logging in" dialog and logs in at once with the phone and password read from the form. Any
 * other code shows the server's msg as a tip. A body that is not JSON dismisses the loading
 * dialog. A network failure dismisses it, shows a timeout tip and logs the error.
 */
package unnamed;

import android.app.Dialog;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.fragment.RegisterFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class RegisterCallback implements ResponseCallback{

    public final RegisterFragment fragment;

    public RegisterCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        //注册请求
        try {
            JSONObject object = new JSONObject(response);
            // optInt gives 0 for a missing "code", so such a response takes the message branch.
            int code = object.optInt("code");
            DebugLog.log("zhucezshuju", response);
            if (200 == code) {
                RegisterFragment.getTips(fragment).show(fragment.getAttachedActivity(), fragment.getString(R.string.zhu_ce_cheng_gong));
                Dialog loginDialog = DialogUtil.createDialog(fragment.getAttachedActivity(), "登录中...");
                // Phone and password are read from the fields when the response arrives, trimmed.
                // The four extra login arguments are empty strings, and the new dialog is passed
                // to LoginCallback along with this callback.
                ApiClient.getInstance().loginByPassword(fragment.getAttachedActivity(), loginDialog, RegisterFragment.getPhoneEdit(fragment).getText().toString().trim(), RegisterFragment.getPasswordEdit(fragment).getText().toString().trim(), "", "", "","", new LoginCallback(this,loginDialog));
            } else {
                // optString returns an empty string when "msg" is missing, so the tip may be
                // blank.
                RegisterFragment.getTips(fragment).show(fragment.getAttachedActivity(), "" + object.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DialogUtil.dismiss(RegisterFragment.getLoadingDialog(fragment));
        }
    }

    @Override
    public void onFailure(IOException e) {
        DialogUtil.dismiss(RegisterFragment.getLoadingDialog(fragment));
        RegisterFragment.getTips(fragment).show(fragment.getAttachedActivity(), fragment.getString(R.string.lian_jie_chao_shi));
        DebugLog.log("注册失败", e.getMessage());
    }
}
