package unnamed;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's "shareAction": its JSON names the link to share ("url") and the poster image
 * ("image"). The popup's choices load the second as the poster and share the first as the link.
 */
public class ShareActionHandler implements BridgeHandler {
    public final PopularizeAndRebateActivity activity;

    public ShareActionHandler(PopularizeAndRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        Logger4.log("shareAction", data);
        try {
            JSONObject json = new JSONObject(data);
            PopularizeAndRebateActivity.openSharePopup(activity, json.optString("url"), json.optString("image"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
