/* The JD product page's address list cancel button: closes the address dialog. */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class CancelAddressListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public CancelAddressListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.addressDialog != null && activity.addressDialog.isShowing()) {
            activity.addressDialog.dismiss();
        }
    }
}
