/*
 * Consumes touches on the view by returning true while the product details activity reports that
 * scrolling is off or its data is not loaded. Otherwise it returns false and the view handles them
 * normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class ProductDetailsTouchListener implements View.OnTouchListener {

    public final ProductDetailsActivity activity;

    public ProductDetailsTouchListener(ProductDetailsActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return !ProductDetailsActivity.canScroll(activity) || !ProductDetailsActivity.isDataLoaded(activity) || !ProductDetailsActivity.canScroll(activity);
    }
}
