package unnamed;

import com.dorvotro.boshengstore.Mine.activity.Mine_AlterPassWordActivity;
import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The change-password screen's SMS answer: on code 200 the sent code ("data") is kept for the
 * screen's check and the button counts down; otherwise the server's message is shown.
 */
public class VerificationCodeCallback implements ResponseCallback {
    public final Mine_AlterPassWordActivity activity;

    public VerificationCodeCallback(Mine_AlterPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (200 == json.optInt("code")) {
                Mine_AlterPassWordActivity.setVerificationCode(activity, json.optString("data"));
                Mine_AlterPassWordActivity.getToast(activity).show(Mine_AlterPassWordActivity.getContext(activity), activity.getString(R.string.fa_song_cheng_gong));
                Mine_AlterPassWordActivity.startCountdownFor(activity);
            } else {
                Mine_AlterPassWordActivity.getToast(activity).show(Mine_AlterPassWordActivity.getContext(activity), json.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        e.printStackTrace();
    }
}
