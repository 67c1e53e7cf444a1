/*
 * Handles the reply to saving gender and age. On code 200 it toasts she_zhi_cheng_gong and opens
 * ChooseYourLikeActivity with a "from" extra set to GenderAndAgeActivity. Malformed JSON and
 * transport failures both show the she_zhi_shi_bai_qing_jian_cha_wang_luo toast.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;
import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class GenderAgeCallback implements ResponseCallback {
    public final GenderAndAgeActivity activity;

    public GenderAgeCallback(GenderAndAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        DebugLog.log("修改后的返回值", response);
        try {
            JSONObject object = new JSONObject(response);
            int code = object.optInt("code");
            // A valid reply with a non-200 code shows no toast and keeps the user on this screen.
            if (200 == code) {
                GenderAndAgeActivity.toastUtilOf(activity).show(GenderAndAgeActivity.contextOf(activity), activity.getString(R.string.she_zhi_cheng_gong));
                Intent intent = new Intent();
                intent.setClass(activity, ChooseYourLikeActivity.class);
                // The "from" extra passes the caller's name to ChooseYourLikeActivity.
                intent.putExtra("from", "GenderAndAgeActivity");
                // This activity is not finished here, so it stays on the back stack behind the new
                // screen.
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            GenderAndAgeActivity.toastUtilOf(activity).show(GenderAndAgeActivity.contextOf(activity), activity.getString(R.string.she_zhi_shi_bai_qing_jian_cha_wang_luo));
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        GenderAndAgeActivity.toastUtilOf(activity).show(GenderAndAgeActivity.contextOf(activity), activity.getString(R.string.she_zhi_shi_bai_qing_jian_cha_wang_luo));
    }
}
