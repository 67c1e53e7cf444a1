/*
 * Click listener that dismisses the address dialog of the held
 * NewYearVersion_ProductDetailsActivity. The dialog is fetched through a static accessor at click
 * time, not stored here.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class NewYearDismissListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public NewYearDismissListener(NewYearVersion_ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        NewYearVersion_ProductDetailsActivity.getAddressDialog(this.activity).dismiss();
    }
}
