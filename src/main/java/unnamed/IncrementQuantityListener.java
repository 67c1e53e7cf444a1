/*
 * Raises the like count shown on the product page by one and switches the subtract button to its
 * enabled delete icon, because the count is now above its previous value. For example, "1" becomes
 * "2".
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class IncrementQuantityListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;
    public IncrementQuantityListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Parses the trimmed text; non-numeric text throws NumberFormatException. No upper bound
        // is checked.
        NewYearVersion_ProductDetailsActivity.getLikeNumText(activity).setText((Integer.valueOf(NewYearVersion_ProductDetailsActivity.getLikeNumText(activity).getText().toString().trim()) + 1) + "");
        NewYearVersion_ProductDetailsActivity.getSubtractButton(activity).setImageBitmap(NewYearVersion_ProductDetailsActivity.getDelNumIcon(activity));

    }
}
