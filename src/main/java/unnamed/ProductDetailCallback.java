/*
 * Parses the picture reply with the activity's helper and collects each picture path in order.
 * When at least one path exists, the list goes to BannerSizeRunnable on the UI thread. A failed
 * request shows the banner background instead.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.bean.SkuImageBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * Product pictures answer: the picture paths fill the top banner (sized and started by
 * BannerSizeRunnable); without pictures the banner background stays.
 */
public class ProductDetailCallback implements ResponseCallback {
    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductDetailCallback(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, String body) {
        SkuImageBean bean = NewYearVersion_ProductDetailsActivity.getHelper(activity).fromJson(body, SkuImageBean.class);
        ArrayList<String> list = new ArrayList<>();
        // A null bean, result or picture list leaves the list empty instead of throwing.
        if (bean != null && bean.getResult() != null && bean.getResult().getSkuImageUrlBeans() != null) {
            for (SkuImageBean.ResultBean.skuImageUrlBean image : bean.getResult().getSkuImageUrlBeans()) {
                list.add(image.getPath());
            }
        }
        // An empty list posts nothing, so the banner is left as it was.
        if (!list.isEmpty()) {
            // runOnUiThread runs BannerSizeRunnable on the main thread, where the banner views are
            // changed.
            activity.runOnUiThread(new BannerSizeRunnable(this, list));
        }
    }

    @Override
    public void onFailure(IOException e) {
        activity.bannerBg.setVisibility(View.VISIBLE);
    }
}
