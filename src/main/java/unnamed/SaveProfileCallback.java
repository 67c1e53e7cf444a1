/*
 * Callback for the profile save request. It logs the raw body first, then branches on the answer's
 * code, read as a string.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.SettingActivity;
import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The answer to saving the profile: on code 200 a success toast and the profile is read again;
 * otherwise the server's message.
 */
public class SaveProfileCallback implements ResponseCallback {
    public final SettingActivity activity;

    public SaveProfileCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger4.log("保存个人信息", response);
        try {
            JSONObject json = new JSONObject(response);
            // optString turns a numeric 200 into "200", so both forms match; a missing code gives
            // "" and falls through to the message branch.
            if ("200".equals(json.optString("code"))) {
                new ToastHelper().show(activity, activity.getString(R.string.she_zhi_cheng_gong));
                // The activity's profile fetch runs only after a successful save, after the toast.
                activity.fetchPersonInfo();
            } else {
                new ToastHelper().show(activity, json.optString("msg"));
            }
        } catch (JSONException e) {
            // A body that is not JSON is only logged, with no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A transport failure shows a fixed failure text, since there is no server message to
        // show.
        new ToastHelper().show(activity, activity.getString(R.string.xiu_gai_shi_bai));
    }
}
