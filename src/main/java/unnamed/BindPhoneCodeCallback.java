package unnamed;

import com.dorvotro.boshengstore.Mine.activity.AlterBindPhoneNumActivity;
import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The bind-phone screen's SMS answer: on code 200 the sent code ("data") is kept for the screen's
 * check and the button counts down; otherwise the server's message is shown.
 */
public class BindPhoneCodeCallback implements ResponseCallback {
    public final AlterBindPhoneNumActivity activity;

    public BindPhoneCodeCallback(AlterBindPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (200 == json.optInt("code")) {
                AlterBindPhoneNumActivity.setVerificationCode(activity, json.optString("data"));
                AlterBindPhoneNumActivity.getToastHelper(activity).show(activity, activity.getString(R.string.fa_song_cheng_gong));
                AlterBindPhoneNumActivity.startCountdownFor(activity);
            } else {
                AlterBindPhoneNumActivity.getToastHelper(activity).show(activity, json.optString("msg"));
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
