/*
 * Handles the password-login response for the login fragment. On success it saves the token under
 * "Authorization" and replaces the hosting activity with MainActivity; an unparsable body or a
 * network failure shows the generic login-failed tip.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.login.fragment.LoginFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer to the password login: on code 200 the token is kept (with "Bearer ") and MainActivity
 * opens in place of the login screen; otherwise the server's msg shows.
 */
public class LoginCallback4 implements ResponseCallback {
    public final LoginFragment fragment;

    public LoginCallback4(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt reads the code as a number or a numeric string, and a missing code gives 0,
            // which takes the error branch.
            if (200 == json.optInt("code")) {
                PreferenceUtils.saveValue(fragment.getAttachedActivity(), "Authorization", "Bearer " + json.optString("accessToken"));
                fragment.startActivity(new Intent(fragment.getAttachedActivity(), MainActivity.class));
                // -1 is Activity.RESULT_OK, returned to whatever started the login activity before
                // it finishes.
                fragment.getAttachedActivity().setResult(-1);
                fragment.getAttachedActivity().finish();
            } else {
                LoginFragment.getTips(fragment).show(fragment.getAttachedActivity(), json.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON shows the same login-failed text as a network failure.
            LoginFragment.getTips(fragment).show(fragment.getAttachedActivity(), fragment.getString(R.string.deng_lu_shi_bai));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // On a network failure the loading dialog is dismissed before the tip appears.
        DialogUtil.dismiss(LoginFragment.getLoadingDialog(fragment));
        LoginFragment.getTips(fragment).show(fragment.getAttachedActivity(), fragment.getString(R.string.deng_lu_shi_bai));
    }
}
