/*
 * SKU selection listener for ProductDetailsActivity. It stores the chosen SKU id and puts the
 * screen into a loading state: the loading layout is shown, the not-selling text and bottom bar
 * are hidden, and the progress animation starts. It then reloads the product details with mode 1.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class ProductDetailsCallback implements SkuAdapter.SkuSelectListener {
    public final ProductDetailsActivity activity;

    public ProductDetailsCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuSelected(String skuId) {
        // The id is stored before loadDetailWithMode runs at the end of this method.
        ProductDetailsActivity.setSkuId(activity, skuId);
        Logger4.logObject("89123234349823y4", skuId);
        ProductDetailsActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
        ProductDetailsActivity.getNotSellingText(activity).setVisibility(View.GONE);
        ProductDetailsActivity.getSkuBottomBar(activity).setVisibility(View.GONE);
        // The animation is loaded again from the activity's context each time a SKU is selected.
        Animation animation = AnimationUtils.loadAnimation(ProductDetailsActivity.getActivityContext(activity), R.anim.progress_bar_loading);
        ProductDetailsActivity.getProgressBar(activity).startAnimation(animation);
        ProductDetailsActivity.loadDetailWithMode(activity, 1);
    }
}
