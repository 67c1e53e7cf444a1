/* The JD product page's SKU dialog close button. */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

/**
 * Closes the SKU dialog only when one exists and is showing, so a tap before the dialog is made,
 * or after it is closed, does nothing.
 */
public class Popup1CancelListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public Popup1CancelListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ProductDetailsActivity.getSkuDialog(activity) != null && ProductDetailsActivity.getSkuDialog(activity).isShowing()) {
            ProductDetailsActivity.getSkuDialog(activity).dismiss();
        }
    }
}
