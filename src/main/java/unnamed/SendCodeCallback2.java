/*
 * Parses the login tab's SMS code response as JSON. Code 200 toasts success through the fragment's
 * tips and starts its countdown. Any other code toasts the response's msg. A network failure
 * toasts the timeout text.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.fragment.LoginFragment;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer to the login tab's SMS code request: confirms the send and starts the countdown, or shows
 * the server's message.
 */
public class SendCodeCallback2 implements ResponseCallback {
    public final LoginFragment fragment;

    public SendCodeCallback2(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 when code is absent or not numeric, so such bodies take the msg
            // branch.
            if (200 == json.optInt("code")) {
                LoginFragment.getTips(fragment).show(fragment.getAttachedActivity(), fragment.getString(R.string.fa_song_cheng_gong));
                LoginFragment.callStartCountdown(fragment);
            } else {
                LoginFragment.getTips(fragment).show(fragment.getAttachedActivity(), json.optString("msg"));
            }
        } catch (JSONException e) {
            // A body that is not JSON only prints its trace; the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        LoginFragment.getTips(fragment).show(fragment.getAttachedActivity(), fragment.getString(R.string.lian_jie_chao_shi));
    }
}
