/*
 * Tap handler that closes the refund screen's reason dialog, which it fetches through the
 * activity's static getter on each tap instead of holding it.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

/** Closes the refund reason popup. */
public class ReasonPopupCloseListener implements View.OnClickListener {
    public final RequestRefundActivity activity;

    public ReasonPopupCloseListener(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RequestRefundActivity.getReasonDialog(activity).dismiss();
    }
}
