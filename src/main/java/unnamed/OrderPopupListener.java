// The payment popup closed: the order page closes, telling the cart (flag) that orders were made.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;

public class OrderPopupListener implements PaymentPopupWindow.PopupListener {
    public final EnsureOrderResponseCallback callback;

    public OrderPopupListener(EnsureOrderResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPopupDismiss() {
        Intent intent = new Intent();
        intent.putExtra("flag", EnsureOrderActivity.getFlag(callback.activity));
        callback.activity.setResult(Activity.RESULT_OK, intent);
        callback.activity.finish();
    }
}
