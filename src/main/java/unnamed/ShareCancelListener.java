/*
 * Click listener that dismisses the activity's shareDialog; the dialog must already exist, since
 * the field is used directly.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

/**
 * Closes the share dialog.
 */
public class ShareCancelListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public ShareCancelListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareDialog.dismiss();
    }
}
