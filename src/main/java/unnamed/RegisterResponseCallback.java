/*
 * Handles the reply to a register verification-code request. Code 200 stores the returned authCode
 * through setPendingPhone and shows a success toast; any other code shows the server's smsMsg.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.fragment.RegisterFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class RegisterResponseCallback implements ResponseCallback {

    public final RegisterFragment fragment;

    public RegisterResponseCallback(RegisterFragment f) {
        fragment = f;
    }

    @Override
    public void onResponse(Response call, String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // optString turns a numeric 200 into "200", so both forms match. The countdown below
            // starts after either branch, but not when the body fails to parse as JSON.
            if ("200".equals(jsonObject.optString("code"))) {
                RegisterFragment.setPendingPhone(fragment, jsonObject.optString("authCode"));
                new ToastHelper().showToast(fragment.getAttachedActivity(), fragment.getString(R.string.fa_song_cheng_gong));
            } else {
                RegisterFragment.getTips(fragment).showToast(fragment.getAttachedActivity(), jsonObject.optString("smsMsg"));
            }
            RegisterFragment.callStartCountdown(fragment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {

    }
}
