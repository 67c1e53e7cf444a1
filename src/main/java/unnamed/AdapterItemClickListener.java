package unnamed;

import com.dorvotro.boshengstore.adapter.ConfirmOrderAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

/**
 * Keeps the remark typed under store row i as remarks[i], which submitOrder sends with that store.
 */
public class AdapterItemClickListener implements ConfirmOrderAdapter.RemarkChangeListener {
    public final ConfirmOrderActivity activity;

    public AdapterItemClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemarkChanged(String remark, int position) {
        activity.remarks.set(position, remark);
    }
}
