/*
 * Click listener that dismisses the product activity's param dialog, doing nothing when it is
 * missing or hidden.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class PopupDismissClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public PopupDismissClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null test comes first so isShowing is never called on a missing dialog.
        if (ProductDetailsActivity.getParamDialog(this.activity) != null &&
                ProductDetailsActivity.getParamDialog(this.activity).isShowing()) {
            ProductDetailsActivity.getParamDialog(this.activity).dismiss();
        }
    }
}
