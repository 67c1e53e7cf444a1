/*
 * Broadcasts a product-detail refresh, then opens the payment screen with the amount and two order
 * lists read from the confirm-order activity, and finally finishes that activity.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.base.PayActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

public class PaymentRunnable implements Runnable {
    public final InsertOrderMapper wrapper;

    public PaymentRunnable(InsertOrderMapper wrapper) {
        this.wrapper = wrapper;
    }


    @Override
    public void run() {
        Intent intent = new Intent("com.refresh.productDetail");
        wrapper.activity.sendBroadcast(intent);

        Intent intent2 = new Intent(ConfirmOrderActivity.getAppContext(wrapper.activity), PayActivity.class);
        // Formats to two decimals, so 12.5 becomes "12.50". String.format uses the default locale,
        // so the decimal separator can differ.
        intent2.putExtra("price", String.format("%.2f", ConfirmOrderActivity.getFareText(wrapper.activity)));
        intent2.putStringArrayListExtra("orderIdList", ConfirmOrderActivity.getStoreIds(wrapper.activity));
        intent2.putStringArrayListExtra("orderNumList", ConfirmOrderActivity.getFreightList(wrapper.activity));
        wrapper.activity.startActivity(intent2);
        // Finishing after startActivity removes the confirm screen from the back stack once
        // payment opens.
        wrapper.activity.finish();
    }
}
