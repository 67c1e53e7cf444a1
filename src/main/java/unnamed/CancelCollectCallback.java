/*
 * Handles the reply to removing a product from the collection on ProductDetailsActivity, reading
 * the body as JSON with code and msg fields. Code 200 clears the activity's collected flag and
 * swaps the icon to the uncollected sign. A transport failure toasts the check-network string
 * instead.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Answer of taking the product out of the collection: on code 200 the flag and the icon follow, and the server's message shows.
 */
public class CancelCollectCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public CancelCollectCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("code") == 200) {
                ProductDetailsActivity.setCollected(activity, false);
                ProductDetailsActivity.getCollectImage(activity).setImageResource(R.drawable.shopcar_uncollect_sign);
            }
            // This sits outside the if, so a refused request still shows the server's reason.
            ProductDetailsActivity.getDataManager(activity).show(activity, jsonObject.optString("msg"));
        } catch (JSONException e) {
            // A body that isn't JSON only logs; the flag and icon stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        ProductDetailsActivity.getDataManager(activity).show(activity, activity.getString(R.string.qing_jian_cha_wang_luo));
    }
}
