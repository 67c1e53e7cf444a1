/*
 * Turns a payment result message into a launch of the payment result screen. It reads the
 * message's map into a PayResult and logs it. It then maps the status to an integer "result_code"
 * extra and starts AliPayEntryActivity from the given PayActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dorvotro.boshengstore.aliPayapi.AliPayEntryActivity;
import com.dorvotro.boshengstore.base.PayActivity;

import java.util.Map;

public class AliPayResultHandler implements Handler.Callback {
    public final PayActivity activity;

    public AliPayResultHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only messages with what == 1 are handled; any other message passes through untouched.
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            PayResult payResult = new PayResult(resultMap);
            Logger4.log("支付宝返回数据", payResult.toString());
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            Intent intent = new Intent(PayActivity.getContext(activity), AliPayEntryActivity.class);
            // Status "9000" maps to 0 and "6001" to -2. Any other status, including null, maps to
            // -1 and also carries the result's text under "payResult".
            if (TextUtils.equals(resultStatus, "9000")) {
                intent.putExtra("result_code", 0);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                intent.putExtra("result_code", -2);
            } else {
                intent.putExtra("result_code", -1);
                intent.putExtra("payResult", payResult.toString());
            }
            activity.startActivity(intent);
        }
        // Returning false lets the Handler's own handleMessage run after this callback, even for
        // handled messages.
        return false;
    }
}
