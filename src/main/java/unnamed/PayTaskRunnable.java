/*
 * Runs an Alipay payV2 call for the given order string on whatever thread executes this runnable.
 * It posts the result map to the activity's handler as a Message with what = 1.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.dorvotro.boshengstore.base.activity.TestActivity;

import java.util.Map;

public class PayTaskRunnable implements Runnable {
    public final AlipayPayClickListener alipayPayClickListener;
    public final String payInfo;

    public PayTaskRunnable(AlipayPayClickListener alipayPayClickListener, String payInfo) {
        this.alipayPayClickListener = alipayPayClickListener;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(alipayPayClickListener.activity);
        // payV2 blocks until the payment flow returns, so the result travels back to the handler
        // as a Message.
        Map<String, String> result = alipay.payV2(payInfo,true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        TestActivity.getHandler(alipayPayClickListener.activity).sendMessage(msg);
    }
}
