/*
 * Confirm listener tied to a PayActivity whose onConfirm performs no action.
 */
package unnamed;

import com.dorvotro.boshengstore.base.PayActivity;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class PayActivityCallback implements OnConfirmListener {

    public final PayActivity activity;

    public PayActivityCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

    }

}
