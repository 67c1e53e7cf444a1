/*
 * Handles a stock query reply for the product detail screen. The body is mapped to
 * JingdongNewStockByIdBean through the activity's request helper, and its result string is parsed
 * as a JSON array. The first element's stockStateId and remainNum drive the screen: the state id
 * sets the in-stock flag, the shown quantity and which bottom form appears. The quantity then
 * fills the inventory text. In list mode 1, the flag switches between the SKU bar and the
 * not-selling text. Finally the price is marked as loaded.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.JingdongNewStockByIdBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class StockQueryCallback implements ResponseCallback {
    public final ShippingFeeCallback holder;

    public StockQueryCallback(ShippingFeeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Response call, String response) {
        DebugLog.log("982374923794273+1", response);
        JingdongNewStockByIdBean newStockByIdBean = ProductDetailsActivity.getRequestHelper(this.holder.activity).fromJson(response, JingdongNewStockByIdBean.class);
        // If parsing fails, stockStateId stays "" and remainNum stays 0, so no case below matches
        // and the earlier in-stock flag and quantity remain.
        String stockStateId = "";
        long remainNum = 0;
        try {
            JSONArray skuStateArray = new JSONArray(newStockByIdBean.getResult());
            ((JSONObject) skuStateArray.get(0)).optString("stockStateDesc");
            stockStateId = ((JSONObject) skuStateArray.get(0)).optString("stockStateId");
            remainNum = ((JSONObject) skuStateArray.get(0)).optInt("remainNum");
        } catch (JSONException e) {
            e.printStackTrace();

        }
        DebugLog.log("982374923794273+2", remainNum + "");
        // Only -1 hides the inventory text; any other count, including 0, shows it.
        if (-1 == remainNum) {
            ProductDetailsActivity.getInventoryText(this.holder.activity).setVisibility(View.GONE);

        } else {
            ProductDetailsActivity.getInventoryText(this.holder.activity).setVisibility(View.VISIBLE);

        }
        switch (stockStateId) {
            // "33" falls through to "40". Both mark the item in stock and show remainNum, so a
            // remainNum of 12 displays 12.
            case "33":

            case "40": {
                ProductDetailsActivity.setInStock(this.holder.activity, true);
                ProductDetailsActivity.setSelectedNum(this.holder.activity, String.valueOf(remainNum));
                ProductDetailsActivity.showBuyNowFrom(this.holder.activity);
            }
            break;
            // "39" counts as in stock but forces the shown quantity to "0".
            case "39": {
                ProductDetailsActivity.setInStock(this.holder.activity, true);
                ProductDetailsActivity.setSelectedNum(this.holder.activity, "0");
                ProductDetailsActivity.showBuyNowFrom(this.holder.activity);
            }
            break;
            // "34" and "36" fall through to "99". This marks the item out of stock, sets the
            // quantity to "0" and uses the sold-out string for the form and the stock message.
            // Unlisted ids change nothing.
            case "34":

            case "36":

            case "99": {
                ProductDetailsActivity.setInStock(this.holder.activity, false);
                ProductDetailsActivity.setSelectedNum(this.holder.activity, "0");
                ProductDetailsActivity.showNotSellingFrom(this.holder.activity, this.holder.activity.getString(R.string.yi_shou_qing));
                ProductDetailsActivity.setStockMessage(this.holder.activity, this.holder.activity.getString(R.string.yi_shou_qing));
            }
            break;


        }


        // The quantity is read back from the activity, so an unmatched id shows whatever number
        // was set before.
        String inventory = this.holder.activity.getString(R.string.ku_cun) + ":" + ProductDetailsActivity.getSelectedNum(this.holder.activity) + this.holder.activity.getString(R.string.jian);
        ProductDetailsActivity.getInventoryText(this.holder.activity).setText(inventory);

        if (ProductDetailsActivity.getListMode(this.holder.activity) == 1) {
            if (ProductDetailsActivity.isInStock(this.holder.activity)) {
                ProductDetailsActivity.getNotSellingText(this.holder.activity).setVisibility(View.GONE);
                ProductDetailsActivity.getSkuBottomBar(this.holder.activity).setVisibility(View.VISIBLE);
                // Even when in stock, the stock message is copied into the now hidden not-selling
                // text.
                ProductDetailsActivity.getNotSellingText(this.holder.activity).setText(ProductDetailsActivity.getStockMessage(this.holder.activity));

            } else {
                ProductDetailsActivity.getSkuBottomBar(this.holder.activity).setVisibility(View.GONE);
                ProductDetailsActivity.getNotSellingText(this.holder.activity).setVisibility(View.VISIBLE);
                ProductDetailsActivity.getNotSellingText(this.holder.activity).setText(ProductDetailsActivity.getStockMessage(this.holder.activity));
            }
        }
        ProductDetailsActivity.setPriceLoaded(this.holder.activity, true);

    }

    @Override
    public void onFailure(IOException e) {

    }


}
