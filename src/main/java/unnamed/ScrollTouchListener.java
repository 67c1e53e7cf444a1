package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

/**
 * Refreshes the title bar for the scroll position on each touch; the touch itself goes on to the
 * scroll view.
 */
public class ScrollTouchListener implements View.OnTouchListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public ScrollTouchListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.scrollChangedListener.onScrollChanged();
        return false;
    }
}
