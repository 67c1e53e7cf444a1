/*
 * Forwards a click to ProductDetailsActivity.requestProductData for the activity held by a
 * ProductDetailsLoadCallback.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class ShareClickListener implements View.OnClickListener {
    public final ProductDetailsLoadCallback detailPage;

    public ShareClickListener(ProductDetailsLoadCallback detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View v) {
        // The cast makes the null argument resolve to the overload taking a String.
        ProductDetailsActivity.requestProductData(detailPage.activity, (String) null);
    }
}
