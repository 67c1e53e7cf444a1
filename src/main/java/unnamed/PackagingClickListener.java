package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

/**
 * Opens or folds the packing-list row: one line with the arrow down, or all lines with the arrow
 * up.
 */
public class PackagingClickListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public PackagingClickListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.baozhuangqingdanContent.getMaxLines() == 1) {
            activity.baozhuangqingdanContent.setMaxLines(Integer.MAX_VALUE);
            activity.arrowDown.setImageBitmap(activity.arrowUpBitmap);
        } else {
            activity.baozhuangqingdanContent.setMaxLines(1);
            activity.arrowDown.setImageBitmap(activity.arrowDownBitmap);
        }
    }
}
