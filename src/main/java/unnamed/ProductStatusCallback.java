/*
 * Handles the reply to a purchasability query for the product details screen. A true "data" flag
 * enables buying; anything else disables it and puts the cannot-buy text into two views. In both
 * cases the buy buttons are then refreshed from the stored flag. Parse errors and network failures
 * hide loadingTest and the popup loading layout and leave the flag unchanged.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class ProductStatusCallback implements ResponseCallback {

    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductStatusCallback(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String body) {
        Logger4.logValue("9283huioashd97r46546492r+1", body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            // optBoolean gives false when "data" is missing or is not a boolean or a
            // "true"/"false" string, so those replies count as not purchasable.
            if (jsonObject.optBoolean("data"))
                NewYearVersion_ProductDetailsActivity.setCanBuy(activity, true);
            else {
                NewYearVersion_ProductDetailsActivity.setCanBuy(activity, false);
                NewYearVersion_ProductDetailsActivity.getNotSellingTip(activity).setText(activity.getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                activity.notSelling.setText(activity.getString(R.string.gai_shang_pin_wu_fa_gou_mai));
            }
            // The flag is read back through isCanBuy, so the buttons follow the stored state.
            NewYearVersion_ProductDetailsActivity.updateBuyButtons(activity, NewYearVersion_ProductDetailsActivity.isCanBuy(activity));
        } catch (JSONException e) {
            // Only the failure paths hide the two loading indicators; the success path leaves them
            // as they are.
            activity.loadingTest.setVisibility(View.GONE);
            NewYearVersion_ProductDetailsActivity.getPopupLoadingLayout(activity).setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        activity.loadingTest.setVisibility(View.GONE);
        NewYearVersion_ProductDetailsActivity.getPopupLoadingLayout(activity).setVisibility(View.GONE);
        Logger4.logValue("9283huioashd97r46546492r+2", e.getMessage());
    }
}
