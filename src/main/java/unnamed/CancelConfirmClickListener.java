package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;

/**
 * The cancel popup's confirm button: closes the popup and withdraws the after-sale request.
 */
public class CancelConfirmClickListener implements View.OnClickListener {
    public final RefundAfterSaleDetailActivity activity;

    public CancelConfirmClickListener(RefundAfterSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RefundAfterSaleDetailActivity.getCancelPopup(activity).dismiss();
        activity.cancelRefund();
    }
}
