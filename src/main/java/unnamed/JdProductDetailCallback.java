/* The JD product page's product detail answer: name, banner image, weight, params and packing list. */
package unnamed;

import com.dorvotro.boshengstore.bean.JingdongGoodsDetailBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.util.Collections;

import okhttp3.Response;

/**
 * Fills the product page from the JD detail answer, parsed through the activity's request helper.
 */
public class JdProductDetailCallback implements ResponseCallback {
    public final ProductDetailsActivity activity;

    public JdProductDetailCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, String body) {
        JingdongGoodsDetailBean bean = ProductDetailsActivity.getRequestHelper(activity).fromJson(body, JingdongGoodsDetailBean.class);
        // A body that parses to null, or has no result, changes nothing and leaves isGoodsLoaded
        // as it was.
        if (bean == null || bean.getResult() == null) {
            return;
        }
        activity.goodsDetail = bean;
        activity.productContent.setText(bean.getResult().getName());
        // The banner gets a one-item list, the result's single image path.
        activity.shopcarBanner.setImageLoader(activity.new BannerImageLoader())
                .setImages(Collections.singletonList(bean.getResult().getImagePath())).start();
        activity.zhongliangContent.setText(String.valueOf(bean.getResult().getWeight()));
        // Only the first param's name is shown; a null or empty param list gives an empty text.
        activity.canshuContent.setText(bean.getResult().getParamJson() == null || bean.getResult().getParamJson().isEmpty() ? "" : bean.getResult().getParamJson().get(0).getName());
        activity.baozhuangqingdanContent.setText(bean.getResult().getWareQD());
        activity.baozhuangqingdanRe.setOnClickListener(new ProductDetailsToggleListener(this));
        // The flag is set only after every view is filled.
        activity.isGoodsLoaded = true;
    }
}
