/*
 * Handles the login reply for the registration screen. The body is parsed as JSON. A code of "200"
 * stores the access token as a bearer Authorization preference and opens the main activity. Any
 * other code shows the server's msg text. The owner supplies the activity, and the dialog is
 * dismissed only when the body cannot be parsed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.login.NewYearVersion_RegisterActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class LoginCallback3 implements ResponseCallback {
    public final RegisterCallback2 owner;
    public final Dialog dialog;

    public LoginCallback3(RegisterCallback2 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // 响应中含有accessToken，只记录状态码
            DebugLog.log("登录+++", jsonObject.optString("code"));

            // The code is compared as a string, so a missing code reads as "" and goes to the
            // message branch.
            if ("200".equals(jsonObject.optString("code"))) {
                String token = jsonObject.optString("accessToken");
                PreferenceUtils.saveValue(NewYearVersion_RegisterActivity.getActivityContext(owner.activity), "Authorization", "Bearer " + token);
                Intent intent = new Intent();
                intent.setClass(NewYearVersion_RegisterActivity.getActivityContext(owner.activity), MainActivity.class);
                intent.putExtra("from", "login");
                owner.activity.startActivity(intent);
                // Finishing after startActivity removes the register screen from the back stack,
                // so pressing back from the main screen does not return here.
                owner.activity.finish();

            } else {

                NewYearVersion_RegisterActivity.getToaster(owner.activity).show(NewYearVersion_RegisterActivity.getActivityContext(owner.activity), jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DialogUtil.dismiss(dialog);

        }
    }

    @Override
    public void onFailure(IOException e) {

    }


}
