// Answer of the order page's address list: on success the page is built with the default address.
package unnamed;

import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

/**
 * Keeps the order page so the answer can reach its static helpers.
 */
public class EnsureOrderAddressCallback implements ResponseCallback {
    public final EnsureOrderActivity activity;

    public EnsureOrderAddressCallback(EnsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // A missing or non-numeric code reads as 0 under optInt, so only exactly 200 goes on.
            if (200 == json.optInt("code")) {
                // The raw body string is handed on, not the parsed JSONObject.
                EnsureOrderActivity.onAddressLoaded(activity, body);
            } else {
                EnsureOrderActivity.getToaster(activity).showToast(activity, json.optString("msg"));
            }
        } catch (JSONException e) {
            // A body that isn't JSON is only logged; the user sees nothing.
            e.printStackTrace();
        }
    }
}
