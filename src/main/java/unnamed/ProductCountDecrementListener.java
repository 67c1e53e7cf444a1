/*
 * Click handler for the quantity minus button on NewYearVersion_ProductDetailsActivity. It lowers
 * the number in the quantity text by one while that number is above 1. It also swaps the minus
 * button's bitmap between the enabled and disabled icons.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class ProductCountDecrementListener implements View.OnClickListener {

    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductCountDecrementListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text must parse as an integer after trimming; otherwise Integer.valueOf throws
        // NumberFormatException.
        if (Integer.valueOf(NewYearVersion_ProductDetailsActivity.getLikeNumText(activity).getText().toString().trim()) > 1) {
            // For example, "3" becomes "2" and the enabled icon is set; "2" becomes "1", and the
            // check below then switches to the disabled icon.
            String newCount = "" + ((Integer.valueOf((NewYearVersion_ProductDetailsActivity.getLikeNumText(activity)).getText().toString().trim()) - 1));
            (NewYearVersion_ProductDetailsActivity.getLikeNumText(activity)).setText(newCount);
            NewYearVersion_ProductDetailsActivity.getSubtractButton(activity).setImageBitmap((NewYearVersion_ProductDetailsActivity.getDelNumIcon(activity)));
        } else {
            // At 1 or below, the count is left unchanged and the disabled icon is shown.
            NewYearVersion_ProductDetailsActivity.getSubtractButton(activity).setImageBitmap((NewYearVersion_ProductDetailsActivity.getCannotDelNumIcon(activity)));
        }

        // The text is read again after the change, so the icon matches the new count.
        if (Integer.valueOf((NewYearVersion_ProductDetailsActivity.getLikeNumText(activity)).getText().toString().trim()) < 2) {
            NewYearVersion_ProductDetailsActivity.getSubtractButton(activity).setImageBitmap((NewYearVersion_ProductDetailsActivity.getCannotDelNumIcon(activity)));
        }
    }
}
