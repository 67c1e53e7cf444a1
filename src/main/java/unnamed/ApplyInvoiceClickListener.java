/*
 * Closes the invoice-application screen whenever the view this listener is attached to is clicked,
 * by finishing the held activity.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.ApplyInvoiceActivity;

public class ApplyInvoiceClickListener implements View.OnClickListener {
    public final ApplyInvoiceActivity activity;
    public ApplyInvoiceClickListener(ApplyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
