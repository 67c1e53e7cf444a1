/* The JD product page's area-limit answer: a region the SKU can't go to stops the sale, else its freight and stock are asked. */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Response;

/**
 * Reads the area-limit reply and either marks the product as not for sale in that region or moves
 * on to queryByAddress with the four region values it was built with.
 */
public class AddressSkuCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;
    /**
     * The four region values are kept only so queryByAddress can be called with them on every
     * non-restricted path.
     */
    public final String provinceValue;
    public final String cityValue;
    public final String countryValue;
    public final String townValue;

    public AddressSkuCallback(ProductDetailsActivity activity, String provinceValue, String cityValue, String countryValue, String townValue) {
        this.activity = activity;
        this.provinceValue = provinceValue;
        this.cityValue = cityValue;
        this.countryValue = countryValue;
        this.townValue = townValue;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONArray result = new JSONObject(response).optJSONArray("result");
            // Only the first element of result is checked: [{"isAreaRestrict":true}] stops the
            // sale, while a missing or empty result, or false, goes on to the query.
            if (result != null && result.length() > 0 && result.getJSONObject(0).optBoolean("isAreaRestrict")) {
                // A restricted region hides songdashijianRe, clears the in-stock flag, stores and
                // shows the gai_shang_pin_wu_fa_gou_mai text, and sets the price-loaded flag.
                activity.songdashijianRe.setVisibility(View.GONE);
                ProductDetailsActivity.setInStock(activity, false);
                ProductDetailsActivity.setStockMessage(activity, activity.getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                activity.showNotSelling(activity.getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                ProductDetailsActivity.setPriceLoaded(activity, true);
            } else {
                // No freight or stock query is made for a restricted region; it happens only here
                // and in the failure paths.
                activity.queryByAddress(provinceValue, cityValue, countryValue, townValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed is treated as unrestricted, and the query still runs.
            activity.queryByAddress(provinceValue, cityValue, countryValue, townValue);
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure also falls through to the query, so a failed check never blocks the
        // sale.
        activity.queryByAddress(provinceValue, cityValue, countryValue, townValue);
    }
}
