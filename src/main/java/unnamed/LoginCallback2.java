/*
 * Handles the raw login response text for the login activity. The loading dialog is closed first,
 * then the JSON body decides between saving the bearer token and moving to MainActivity, or
 * showing the server's msg.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Login answer for the login screen: code 200 stores the token and opens the main screen,
 * anything else shows the server's msg.
 */
public class LoginCallback2 implements ResponseCallback {
    public final NewYearVersion_LoginActivity activity;

    public LoginCallback2(NewYearVersion_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        // The dialog is dismissed before parsing, so it closes even when the body is not valid
        // JSON.
        DialogUtil.dismiss(NewYearVersion_LoginActivity.getLoginDialog(activity));
        try {
            JSONObject json = new JSONObject(response);
            // The code is compared as text, and optString turns a numeric 200 into "200", so both
            // forms match.
            if ("200".equals(json.optString("code"))) {
                PreferenceUtils.saveValue(activity, "Authorization", "Bearer " + json.optString("accessToken"));
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("from", "login");
                activity.startActivity(intent);
                // Finishing after the start removes the login screen, so back does not return to
                // it.
                activity.finish();
            } else {
                NewYearVersion_LoginActivity.getToaster(activity).show(NewYearVersion_LoginActivity.getActivityContext(activity), json.optString("msg"));
            }
        } catch (JSONException e) {
            // On a malformed body the trace is printed and no message is shown.
            e.printStackTrace();
        }
    }
}
