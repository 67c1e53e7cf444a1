/*
 * Handles the reply to a follow or unfollow request from AttentionStoreDetailsActivity, whose
 * isAttention flag already holds the requested state when this runs. On code 200 the follow button
 * is restyled from that flag. On any other code, an unparsable body or a network failure, the flag
 * is negated back so it again matches the server's state. A toast explains why, except for the
 * parse error, which only logs.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;
import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer of a follow or unfollow: the button shows the state just sent; a refused or failed request
 * puts the state back and shows why.
 */
public class AttentionToggleCallback implements ResponseCallback {
    public final AttentionStoreDetailsActivity activity;

    public AttentionToggleCallback(AttentionStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject obj = new JSONObject(response);
            if (200 == obj.optInt("code")) {
                TextView button = AttentionStoreDetailsActivity.getFollowButton(activity);
                // true picks the gray background and yi_guan_zhu text, false the yellow background
                // and jia_guan_zhu; the text color is the same either way.
                button.setBackgroundResource(activity.isAttention ? R.drawable.shape_gray_50_bg : R.drawable.shape_yellow_50_bg);
                button.setTextColor(ContextCompat.getColor(activity, R.color.whiteTextColorTheme));
                button.setText(activity.getString(activity.isAttention ? R.string.yi_guan_zhu : R.string.jia_guan_zhu));
            } else {
                // Negating undoes the state sent with the request, e.g. true (follow sent) goes
                // back to false.
                activity.isAttention = !activity.isAttention;
                new ToastUtil().show(activity, obj.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.isAttention = !activity.isAttention;
        }
    }

    @Override
    public void onFailure(IOException e) {
        activity.isAttention = !activity.isAttention;
        new ToastUtil().show(activity, activity.getString(R.string.qing_jian_cha_wang_luo));
    }
}
