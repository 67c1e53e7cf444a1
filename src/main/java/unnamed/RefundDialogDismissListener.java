/*
 * Closes the refund activity's cancel popup when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;

public class RefundDialogDismissListener implements View.OnClickListener {

    public final RefundAfterSaleDetailActivity activity;

    public RefundDialogDismissListener(RefundAfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is fetched when the click happens, so whichever popup the activity holds at
        // that moment is the one dismissed.
        RefundAfterSaleDetailActivity.getCancelPopup(activity).dismiss();
    }
}
