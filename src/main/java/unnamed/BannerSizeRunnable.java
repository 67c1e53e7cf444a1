/*
 * Makes the activity's shopcarBanner square, with the display width as each side (1080 by 1080 on
 * a screen 1080 pixels wide). It stores the resized layout params through
 * NewYearVersion_ProductDetailsActivity, then posts a BannerShowRunnable to the UI thread.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.util.ArrayList;

public class BannerSizeRunnable implements Runnable {
    public final ProductDetailCallback activity;
    public final ArrayList list;

    public BannerSizeRunnable(ProductDetailCallback activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        Display display= activity.activity.getWindow().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int imageViewHeight = outSize.x;
        // The cast requires the banner's parent to be a LinearLayout. The same params object is
        // stored, read back, resized in place and set on the banner again.
        NewYearVersion_ProductDetailsActivity.setPopupLayoutParams(activity.activity, ((LinearLayout.LayoutParams) activity.activity.shopcarBanner.getLayoutParams()));
        NewYearVersion_ProductDetailsActivity.getPopupLayoutParams(activity.activity).width = imageViewHeight;
        NewYearVersion_ProductDetailsActivity.getPopupLayoutParams(activity.activity).height = imageViewHeight;
        activity.activity.shopcarBanner.setLayoutParams(NewYearVersion_ProductDetailsActivity.getPopupLayoutParams(activity.activity));
        activity.activity.runOnUiThread(new BannerShowRunnable(this));
    }
}
