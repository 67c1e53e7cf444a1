package unnamed;

import com.dorvotro.boshengstore.base.PayActivity;
import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * Cancel button of the pay page's confirm popup ("leave"): the order stays unpaid, so the order
 * list opens on its unpaid tab, as after a failed payment.
 */
public class PayActivityCancelCallback implements OnCancelListener {

    public final PayActivity activity;

    public PayActivityCancelCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.openOrderActivity("pay_failed");
    }
}
