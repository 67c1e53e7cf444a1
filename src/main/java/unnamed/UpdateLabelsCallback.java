package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer to saving the chosen labels: from the mine tab the screen just closes; after register the
 * app's main screen opens.
 */
public class UpdateLabelsCallback implements ResponseCallback {
    /**
     * The screen that sent the labels; its toaster, context and tab are read through its static
     * accessors.
     */
    public final ChooseYourLikeActivity activity;

    public UpdateLabelsCallback(ChooseYourLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing code reads as 0, so it is treated as a refusal: the message is shown and
            // the screen stays open.
            if (200 != json.optInt("code")) {
                ChooseYourLikeActivity.toastUtilOf(activity).show(ChooseYourLikeActivity.contextOf(activity), json.optString("msg"));
                return;
            }
            ChooseYourLikeActivity.toastUtilOf(activity).show(ChooseYourLikeActivity.contextOf(activity), activity.getString(R.string.she_zhi_cheng_gong));
            // Any tab other than "MineFragment", including null, opens the main screen first; the
            // equals call on the literal keeps a null tab from throwing.
            if (!"MineFragment".equals(ChooseYourLikeActivity.tabOf(activity))) {
                ChooseYourLikeActivity.openActivity(activity, MainActivity.class);
            }
            // Both success paths then close this screen.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        ChooseYourLikeActivity.toastUtilOf(activity).show(ChooseYourLikeActivity.contextOf(activity), activity.getString(R.string.she_zhi_shi_bai_qing_jian_cha_wang_luo));
    }
}
