/*
 * Handles the reply to the request for all interest labels: when the JSON code is "200" it starts
 * a second request for the user's labels through ApiClient and gives the full label array to
 * UserLabelsCallback. Every other outcome ends in ChooseYourLikeActivity.refreshUi: another code,
 * a body that is not JSON, or a transport failure.
 */
package unnamed;

import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class ChooseLikeCallback implements ResponseCallback {

    public final ChooseYourLikeActivity activity;

    public ChooseLikeCallback ( ChooseYourLikeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String str) {
        Logger4.log("全部兴趣标签",str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            String code = jsonObject.optString("code");
            // The code is compared as a string, so a numeric 200 in the JSON also matches, because
            // optString turns it into "200".
            if ("200".equals(code)){
                Logger4.log("请求成功",code);
                // optJSONArray yields null when "datas" is missing or is not an array, and that
                // null is passed on unchecked.
                JSONArray jsonArray = jsonObject.optJSONArray("datas");//全部标签
               ApiClient.getInstance().fetchUserLabels(ChooseYourLikeActivity.contextOf(activity), ChooseYourLikeActivity.loadingDialogOf(activity)
                        ,new UserLabelsCallback(this, jsonArray));
            }else{
                ChooseYourLikeActivity.refreshUi(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ChooseYourLikeActivity.refreshUi(activity);
        }
    }

    @Override
    public void onFailure(IOException e) {
        ChooseYourLikeActivity.refreshUi(activity);
    }
}
