/*
 * Reads a sale-state check for the product detail screen and switches the screen between
 * purchasable and not purchasable. Only the first result entry counts. State 1 loads the data and
 * price, marks the activity as loaded and shows buy-now. State 0 does the same loading but marks
 * it not loaded and shows the cannot-buy message.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.Jingdong_CheckBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.io.IOException;
import java.util.List;
import okhttp3.Response;

public class SaleStateCallback implements ResponseCallback {

    public final ProductDetailsActivity activity;

    public SaleStateCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, String responseString) {
        DebugLog.log("qowueiuqweasdzcv56456", responseString);
        // The body is parsed with the activity's request helper rather than a new parser.
        Jingdong_CheckBean jingdongBean = ProductDetailsActivity.getRequestHelper(activity).fromJson(responseString, Jingdong_CheckBean.class);

        List<Jingdong_CheckBean.ResultBean> list = jingdongBean.getResult();
        // A null or empty result list leaves the screen untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        Jingdong_CheckBean.ResultBean bean = list.get(0);
        // saleState that is not numeric text changes nothing, like any other unknown value.
        int state;
        try {
            // Integer.valueOf also throws NumberFormatException for null, so a missing saleState
            // returns here as well.
            state = Integer.valueOf(bean.getSaleState());
        } catch (NumberFormatException e) {
            return;
        }
        // Any value other than 0 or 1 falls through without changing the screen.
        switch (state) {
            case 0:
                ProductDetailsActivity.loadAllFrom(activity);
                ProductDetailsActivity.loadSellPrice(activity);
                ProductDetailsActivity.setIsLoaded(activity, false);
                ProductDetailsActivity.showNotSellingFrom(activity, activity.getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                ProductDetailsActivity.getNotSellingText(activity).setText(activity.getString(R.string.gai_shang_pin_wu_fa_gou_mai));
                break;
            case 1:
                ProductDetailsActivity.loadAllFrom(activity);
                ProductDetailsActivity.loadSellPrice(activity);
                ProductDetailsActivity.setIsLoaded(activity, true);
                ProductDetailsActivity.showBuyNowFrom(activity);
                break;
        }
    }

    /**
     * A network failure is ignored, so the screen stays as it was.
     */
    @Override
    public void onFailure(IOException e) {

    }
}
