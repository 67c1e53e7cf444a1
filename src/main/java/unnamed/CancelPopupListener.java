/*
 * Click listener holding the rebate activity. It fetches the share dialog through the activity's
 * static accessor at click time, not at construction, so the dialog need not exist when the
 * listener is made.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;

/**
 * The share popup's cancel button: closes the popup.
 */
public class CancelPopupListener implements View.OnClickListener {
    public final PopularizeAndRebateActivity activity;

    public CancelPopupListener(PopularizeAndRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopularizeAndRebateActivity.getShareDialog(activity).dismiss();
    }
}
