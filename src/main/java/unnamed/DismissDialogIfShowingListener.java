/*
 * Click listener that closes the SKU dialog of a NewYearVersion_ProductDetailsActivity, looking
 * the dialog up through a static getter on each click.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class DismissDialogIfShowingListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public DismissDialogIfShowingListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null and isShowing checks make the click do nothing before the dialog exists or
        // after it is hidden.
        if (NewYearVersion_ProductDetailsActivity.getSkuDialog(activity) != null && NewYearVersion_ProductDetailsActivity.getSkuDialog(activity).isShowing())
            NewYearVersion_ProductDetailsActivity.getSkuDialog(activity).dismiss();
    }
}
