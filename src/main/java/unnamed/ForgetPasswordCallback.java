package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.activity.ForgerPassWordActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer to the new password: on code 200 the server's msg shows and the screen closes, back to
 * the login screen; otherwise the msg shows and the user stays.
 */
public class ForgetPasswordCallback implements ResponseCallback {
    public final ForgerPassWordActivity activity;

    public ForgetPasswordCallback(ForgerPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject object = new JSONObject(response);
            ForgerPassWordActivity.toastUtilOf(activity).show(ForgerPassWordActivity.contextOf(activity), object.optString("msg"));
            if (200 == object.optInt("code")) {
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ForgerPassWordActivity.toastUtilOf(activity).show(ForgerPassWordActivity.contextOf(activity), activity.getString(R.string.xiu_gai_shi_bai));
        }
    }

    @Override
    public void onFailure(IOException e) {
        ForgerPassWordActivity.toastUtilOf(activity).show(ForgerPassWordActivity.contextOf(activity), activity.getString(R.string.lian_jie_chao_shi));
    }
}
