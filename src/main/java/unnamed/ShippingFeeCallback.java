/*
 * Handles the delivery-time response on the product page and then requests stock. A non-empty
 * result string makes songdashijianRe visible and fills songdashijian, with wording picked from
 * the addressType stored in the defultAddressValue preference. An empty result hides the row.
 * Either way a stock request follows for this product's sku with num 1, sent with the region
 * values captured at construction and answered through StockQueryCallback(this).
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class ShippingFeeCallback implements ResponseCallback {
    public final String provinceValue;
    public final String cityValue;
    public final String countryValue;
    public final String townValue;
    public final ProductDetailsActivity activity;

    public ShippingFeeCallback(ProductDetailsActivity productDetailsActivity, String provinceValue, String cityValue, String countryValue, String townValue) {
        this.activity = productDetailsActivity;
        this.provinceValue = provinceValue;
        this.cityValue = cityValue;
        this.countryValue = countryValue;
        this.townValue = townValue;
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger.log("98123yhr92y34rt7894", response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.optString("result");
            if (TextUtils.isEmpty(msg)) {
                this.activity.songdashijianRe.setVisibility(View.GONE);
            } else {
                this.activity.songdashijianRe.setVisibility(View.VISIBLE);
                String addreString = PreferenceUtils.getValue(ProductDetailsActivity.getContext(this.activity), "defultAddressValue");
                Logger.log("9283yr982y3r892y3r9", addreString);
                // The stored default address must be a JSON string. If it is not, the
                // JSONException skips the text update and the stock request as well.
                ProductDetailsActivity.setAddressType(this.activity, new JSONObject(addreString).optString("addressType"));
                // addressType "0" wraps the time in the ao_men_di_qu_yu_ji prefix and
                // zhuan_yun_cang suffix; any other type uses only the da_lu_di_qu_yu_ji prefix.
                // The <b> and </b> tags are stripped, so "<b>3</b>" shows as "3".
                if (ProductDetailsActivity.getAddressType(this.activity).equals("0")) {
                    this.activity.songdashijian.setText(this.activity.getString(R.string.ao_men_di_qu_yu_ji) + msg.replace("<b>", "").replace("</b>", "") + this.activity.getString(R.string.zhuan_yun_cang));
                } else {
                    this.activity.songdashijian.setText(this.activity.getString(R.string.da_lu_di_qu_yu_ji) + msg.replace("<b>", "").replace("</b>", ""));
                }
            }
            JSONArray array = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("skuId", ProductDetailsActivity.getSkuId(this.activity));
            jsonObject1.put("num", "1");
            array.put(jsonObject1);
            ApiClient.getInstance().fetchNewStock(ProductDetailsActivity.getContext(this.activity), array.toString(), this.provinceValue, this.cityValue, this.countryValue, this.townValue, new StockQueryCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request changes nothing on screen and sends no stock request.
     */
    @Override
    public void onFailure(IOException e) {
    }
}
