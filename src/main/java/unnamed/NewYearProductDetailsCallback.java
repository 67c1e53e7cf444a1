/*
 * Handles the product-details response for NewYearVersion_ProductDetailsActivity: parses the JSON
 * into the activity's product detail, selects the current SKU, derives available stock, then
 * reveals the detail views and loads address, source product, SKU view and cart count. A failure
 * in the later loading steps, and any network error, hides the loading views.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.NewYearProductDetailsBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.io.IOException;
import okhttp3.Response;

public class NewYearProductDetailsCallback implements ResponseCallback {

    public final NewYearVersion_ProductDetailsActivity activity;

    public NewYearProductDetailsCallback(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, String json) {
        DebugLog.log("新年版商品详情数据", json);
        NewYearProductDetailsBean bean =
                NewYearVersion_ProductDetailsActivity.getHelper(activity).fromJson(json, NewYearProductDetailsBean.class);
        // Parsing and the stock calculation run outside the try below, so an exception from them
        // propagates out of onSuccess.
        NewYearVersion_ProductDetailsActivity.getProductDetail(activity).setData(bean.getData());
        NewYearVersion_ProductDetailsActivity.getProductDetail(activity)
                .setSkuNum(NewYearVersion_ProductDetailsActivity.getSelectedSkuIndex(activity));
        // Available stock is the selected SKU's stock minus its low-stock value, e.g. 10 and 2
        // give 8.
        NewYearVersion_ProductDetailsActivity.setStock(activity,
                NewYearVersion_ProductDetailsActivity.getProductDetail(activity).getData().getSkuList()
                        .get(NewYearVersion_ProductDetailsActivity.getSelectedSkuIndex(activity)).getStock() -
                        NewYearVersion_ProductDetailsActivity.getProductDetail(activity).getData().getSkuList()
                                .get(NewYearVersion_ProductDetailsActivity.getSelectedSkuIndex(activity)).getLowStock());
        NewYearVersion_ProductDetailsActivity.loadAddress(activity);
        if (NewYearVersion_ProductDetailsActivity.getProductDetail(activity) != null) {
            activity.contentBG.setVisibility(View.GONE);
            activity.goodsDetaildContent.setVisibility(View.VISIBLE);
            activity.bottomBar.setVisibility(View.VISIBLE);
            // Only these three loads are guarded; an exception from any of them hides both loading
            // views and shows the shu_ju_you_wu string as a toast.
            try {
                NewYearVersion_ProductDetailsActivity.loadSourceProduct(activity);
                NewYearVersion_ProductDetailsActivity.refreshSkuView(activity);
                NewYearVersion_ProductDetailsActivity.loadShopCarCount(activity);
            } catch (Exception e) {
                activity.loadingTest.setVisibility(View.GONE);
                NewYearVersion_ProductDetailsActivity.getPopupLoadingLayout(activity).setVisibility(View.GONE);
                NewYearVersion_ProductDetailsActivity.getToastHelper(activity)
                        .show(NewYearVersion_ProductDetailsActivity.getContext(activity),
                                activity.getString(R.string.shu_ju_you_wu));
            }
        }
    }

    @Override
    public void onError(IOException e) {
        // Logs the failure message and hides the loading views; the content views are left as they
        // were.
        DebugLog.log("新年版商品详情数据出错了", e.getMessage());
        activity.loadingTest.setVisibility(View.GONE);
        NewYearVersion_ProductDetailsActivity.getPopupLoadingLayout(activity).setVisibility(View.GONE);
    }
}
