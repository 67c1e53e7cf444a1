/*
 * Runs a payment through PayTask.payV2, using the holder activity's context and the order info
 * string. The result map is logged, then sent to that activity's handler as a Message with what =
 * 1 and the map as obj, where the handler reads it.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dorvotro.boshengstore.base.PayActivity;

import java.util.Map;

public class PayRunnable implements Runnable {
    public final AlipayResultCallback holder;
    public final String orderInfo;

    public PayRunnable(AlipayResultCallback alipayResultCallback, String str) {
        this.holder = alipayResultCallback;
        this.orderInfo = str;
    }

    @Override
    public void run() {
        Map<String, String> payV2 = new PayTask((Activity) PayActivity.getContext(this.holder.activity)).payV2(this.orderInfo, true);
        Log.i("msp", payV2.toString());
        Message message = new Message();
        message.what = 1;
        message.obj = payV2;
        PayActivity.getHandler(this.holder.activity).sendMessage(message);
    }
}
