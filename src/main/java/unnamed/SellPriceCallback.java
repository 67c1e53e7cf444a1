/* The JD product page's sell-price answer: keeps the prices and shows the first one. */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.JingdongGetSellsPriceBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import okhttp3.Response;

public class SellPriceCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public SellPriceCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, String body) {
        // The activity's request helper parses the body; a null result is caught by the check
        // below.
        JingdongGetSellsPriceBean bean = ProductDetailsActivity.getRequestHelper(activity).fromJson(body, JingdongGetSellsPriceBean.class);
        // Any missing or empty part returns early, leaving the earlier sellsPriceBean and price
        // text untouched.
        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        activity.sellsPriceBean = bean;
        // Shows the currency sign string plus the first entry's price to two decimals: 12.5 shows
        // as the sign then 12.50.
        activity.productPrice.setText(activity.getString(R.string.huo_bi_fu_hao) + String.format("%.2f", bean.getData().get(0).getPrice()));
    }
}
