/*
 * Handles the registration response on the register screen and, on success, logs straight in. The
 * code in the response JSON decides the path. Code 200 shows a success toast, opens a loading
 * dialog and calls loginByPassword with the trimmed mobile and password inputs, passing the dialog
 * to LoginCallback3. Any other code shows the server's msg.
 */
package unnamed;

import android.app.Dialog;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.NewYearVersion_RegisterActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class RegisterCallback2 implements ResponseCallback {
    public final NewYearVersion_RegisterActivity activity;

    public RegisterCallback2(NewYearVersion_RegisterActivity newYearVersion_RegisterActivity) {
        this.activity = newYearVersion_RegisterActivity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code");
            Logger.logValue("zhucezshuju", response);
            if (200 == code) {
                NewYearVersion_RegisterActivity.getToaster(this.activity).showToast(NewYearVersion_RegisterActivity.getActivityContext(this.activity), this.activity.getString(R.string.zhu_ce_cheng_gong));
                Dialog dialog = DialogUtil.showLoading(NewYearVersion_RegisterActivity.getActivityContext(this.activity), "登录中...");
                ApiClient.getInstance().loginByPassword(NewYearVersion_RegisterActivity.getActivityContext(this.activity), dialog, NewYearVersion_RegisterActivity.getMobileInput(this.activity).getText().toString().trim(), NewYearVersion_RegisterActivity.getPasswordInput(this.activity).getText().toString().trim(), "", "", "", "", new LoginCallback3(this, dialog));
                return;
            }
            // optString yields an empty string when msg is missing, so the toast can be blank.
            NewYearVersion_RegisterActivity.getToaster(this.activity).showToast(NewYearVersion_RegisterActivity.getActivityContext(this.activity), "" + jsonObject.optString("msg"));
        } catch (JSONException e) {
            // Unparseable JSON only closes the register dialog; no toast is shown.
            e.printStackTrace();
            DialogUtil.dismiss(NewYearVersion_RegisterActivity.getRegisterDialog(this.activity));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure closes the register dialog, shows the lian_jie_chao_shi toast and logs
        // the exception message.
        DialogUtil.dismiss(NewYearVersion_RegisterActivity.getRegisterDialog(this.activity));
        NewYearVersion_RegisterActivity.getToaster(this.activity).showToast(NewYearVersion_RegisterActivity.getActivityContext(this.activity), this.activity.getString(R.string.lian_jie_chao_shi));
        Logger.logValue("注册失败", e.getMessage());
    }
}
