package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Reads a product's collected status from a server reply and updates ProductDetailsActivity. It
 * swaps the collect icon and records the flag through setCollectOnly.
 */
public class CollectStatusCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public CollectStatusCallback(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            Logger.log("qiuwhd1234iuqwhuid", response);
            JSONObject jsonObject = new JSONObject(response);
            // Any code other than 200 leaves both the icon and the flag unchanged.
            if (jsonObject.optInt("code") == 200) {
                // optBoolean gives false when "status" is missing, so {"code":200,"data":{}} is
                // shown as not collected.
                if (jsonObject.optJSONObject("data").optBoolean("status")) {
                    this.activity.shoucangImage.setImageResource(R.drawable.jingdong_shoucang);
                    ProductDetailsActivity.setCollectOnly(this.activity, true);
                    // The return keeps the collected case from falling through to the
                    // not-collected branch.
                    return;
                }
                this.activity.shoucangImage.setImageResource(R.drawable.jingdong_weishoucang);
                ProductDetailsActivity.setCollectOnly(this.activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
