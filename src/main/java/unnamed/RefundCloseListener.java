/*
 * Closes the refund after-sale screen on click, first setting RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleActivity;

public class RefundCloseListener implements View.OnClickListener {
    public final RefundAfterSaleActivity activity;

    public RefundCloseListener(RefundAfterSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before finish() so a caller that started this screen for a result receives
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
