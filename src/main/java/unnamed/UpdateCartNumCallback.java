/* The JD product page's stock check before buying: enough stock opens the order confirmation, else a toast. */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

public class UpdateCartNumCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;
    public final String num;

    public UpdateCartNumCallback(ProductDetailsActivity activity, String num) {
        this.activity = activity;
        this.num = num;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            // "result" is read as a string, parsed as a JSON array, and its first entry is taken
            // as this SKU's stock state; an empty or absent array throws and ends in the catch.
            JSONObject state = new JSONArray(new JSONObject(response).optString("result")).getJSONObject(0);
            int remain = state.optInt("remainNum");
            // A stockStateId of "34" refuses the purchase. So does a known count below the
            // request: remain 2 with num "3" is refused, while remain -1 skips the count check.
            // Because optInt defaults to 0, a missing remainNum refuses any positive number.
            if ("34".equals(state.optString("stockStateId")) || (remain != -1 && remain < Integer.parseInt(num))) {
                ProductDetailsActivity.getToastHelper(activity).showToast(activity, activity.getString(R.string.ku_cun_bu_zu));
                return;
            }
            // A single selected, effective cart item is built from the product page. The SKU id
            // serves as its id, product id and SKU info id, and the price is the first sell-price
            // entry.
            ShopCarBean.ProductListBean item = new ShopCarBean.ProductListBean();
            item.setNum(Integer.parseInt(num));
            item.setSelected(true);
            item.setIsEffective(true);
            item.setAdditionalPrice("0");
            item.setProductPrice(String.valueOf(activity.sellsPriceBean.getData().get(0).getPrice()));
            item.setSkuInfoId(activity.skuId);
            item.setProductId(activity.skuId);
            item.setId(activity.skuId);
            item.setProductName(activity.goodsDetail.getResult().getName());
            item.setSkuImageUrl(activity.goodsDetail.getResult().getImagePath());
            item.setWeight(activity.goodsDetail.getResult().getWeight());
            List<Object> items = new ArrayList<>();
            items.add(item);
            // Wrapped as one store map whose "list" holds the item, the same list-of-stores shape
            // the order confirmation receives.
            Map<String, Object> store = new HashMap<>();
            store.put("list", items);
            ArrayList<Map<String, Object>> data = new ArrayList<>();
            data.add(store);
            // The SKU dialog is dismissed before the next screen opens.
            if (activity.skuDialog != null && activity.skuDialog.isShowing()) {
                activity.skuDialog.dismiss();
            }
            activity.startActivity(new Intent(activity, ConfirmOrderActivity.class).putExtra("data", data).putExtra("from", "detail"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
