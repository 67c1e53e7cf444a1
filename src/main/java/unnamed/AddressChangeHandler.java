/*
 * Registered as a JS bridge handler, it parses the page's JSON body and passes four region names
 * to the fragment's listener. It fills the other text slots with empty strings and uses type 1.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dorvotro.boshengstore.goodsDetail.fragment.MainLandAddressChouseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mainland picker page's choice ("adressChange"): province, city, county ("coutry") and town
 * names go to the page's listener as a delivery address (type 1).
 */
public class AddressChangeHandler implements BridgeHandler {
    public final MainLandAddressChouseFragment fragment;

    public AddressChangeHandler(MainLandAddressChouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handle(String body, CallBackFunction function) {
        try {
            JSONObject json = new JSONObject(body);
            // With no listener set on the fragment, the choice is dropped.
            if (MainLandAddressChouseFragment.getListener(fragment) != null) {
                // Each name is read from a nested object under its key, so the county comes from
                // the key "coutry". The four empty strings fill the slots that a region choice
                // does not provide.
                MainLandAddressChouseFragment.getListener(fragment).onAddressSelected(json.optJSONObject("province").optString("name"),
                        json.optJSONObject("city").optString("name"), json.optJSONObject("coutry").optString("name"),
                        json.optJSONObject("town").optString("name"), "", "", "", "", 1);
            }
        } catch (JSONException e) {
            // A body that is not JSON is only logged, and the listener is not called. The callback
            // function is not called on either path.
            e.printStackTrace();
        }
    }
}
