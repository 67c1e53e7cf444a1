/*
 * Click listener that closes the cancel popup of a RefundAfterSaleDetailActivity, fetched through
 * the activity's static accessor at click time.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final RefundAfterSaleDetailActivity activity;

    public DismissDialogClickListener(RefundAfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RefundAfterSaleDetailActivity.getCancelPopup(activity).dismiss();
    }
}
