/* The JD product page's scroll listener: the title shows once the banner has scrolled away. */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProductDetailsActivity activity;

    public ScrollChangedListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        if (activity.scrollView != null && activity.title != null) {
            activity.title.setVisibility(activity.scrollView.getScrollY() > activity.shopcarBanner.getHeight() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
