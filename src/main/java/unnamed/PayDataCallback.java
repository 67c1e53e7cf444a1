package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dorvotro.boshengstore.shopCar.activity.PayActivity;

/**
 * The pay page's answer to setPayData; it is only logged.
 */
public class PayDataCallback implements CallBackFunction {
    public final PayActivity activity;

    public PayDataCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(String data) {
        Logger4.log("payWait", data);
    }
}
