/*
 * Saves the accessToken from a JSON reply whose code is 200 into the preferences of the click
 * holder's activity.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class TokenRequestCallback implements ResponseCallback {
    public final TestActivityClickListener owner;

    public TokenRequestCallback(TestActivityClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onFailure(IOException e) {

    }

    @Override
    public void onResponse(Response call, String response) {
        new StatisticsTracker();
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(response);
            // optInt gives 0 when code is missing, so such replies save nothing; a body that is
            // not JSON is only logged.
            if (200 == jsonObject.optInt("code")) {
                String accessToken=jsonObject.optString("accessToken");
                PreferenceUtils.saveValue(owner.activity, "jingdongToken", accessToken);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
