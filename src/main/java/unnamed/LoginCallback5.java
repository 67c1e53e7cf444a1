/*
 * Handles the login reply for the login fragment. A JSON body with code 200 stores the bearer
 * token and opens the main screen. Any other code, an unparsable body or a network failure shows a
 * message through the fragment's tips helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.login.fragment.LoginFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class LoginCallback5 implements ResponseCallback {
    public final LoginFragment fragment;

    public LoginCallback5(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(IOException e) {
        ToastHelper tips = LoginFragment.getTips(this.fragment);
        Activity activity = this.fragment.getAttachedActivity();
        String message = this.fragment.getString(R.string.deng_lu_shi_bai);
        tips.showMessage(activity, message);
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when code is missing, so such a reply takes the error branch.
            if (200 == json.optInt("code")) {
                String token = json.optString("accessToken");
                // The token is stored as the complete header value under Authorization, with the
                // Bearer prefix already added.
                PreferenceUtils.saveValue(this.fragment.getAttachedActivity(), "Authorization", "Bearer " + token);
                this.fragment.startActivity(new Intent(this.fragment.getAttachedActivity(), MainActivity.class));
                // -1 is Activity.RESULT_OK. It is reported to the caller before this activity
                // finishes.
                this.fragment.getAttachedActivity().setResult(-1);
                this.fragment.getAttachedActivity().finish();
                // After a successful login, the app-wide countdown timer is cancelled, updates are
                // enabled and retryInterval is set to 60.
                BaseApplication.getCountdownTimer().cancel();
                BaseApplication.isUpdateEnabled = true;
                int interval = 60;
                BaseApplication.retryInterval = interval;
            } else {
                ToastHelper tips = LoginFragment.getTips(this.fragment);
                Activity activity = this.fragment.getAttachedActivity();
                String message = json.optString("msg");
                tips.showMessage(activity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper tips = LoginFragment.getTips(this.fragment);
            Activity activity = this.fragment.getAttachedActivity();
            String message = this.fragment.getString(R.string.deng_lu_shi_bai);
            tips.showMessage(activity, message);
        }

    }
}
