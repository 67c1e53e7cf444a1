package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

/**
 * Message 0x111 comes from DelayedRefreshTask a second after a taken-down product was shown: the
 * timer stops and the screen closes.
 */
public class ProductDetailsHandlerCallback implements Handler.Callback {
    public final ProductDetailsActivity activity;

    public ProductDetailsHandlerCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0x111) {
            ProductDetailsActivity.getTimer(activity).cancel();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return false;
    }
}
