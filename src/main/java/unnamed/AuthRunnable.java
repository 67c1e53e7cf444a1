package unnamed;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;

import java.util.Map;

/**
 * authV2 blocks, so this runs on its own thread. The result map goes to the activity's handler
 * as what 2.
 */
public class AuthRunnable implements Runnable {
    public final WithdrawDepositActivity activity;
    public final String authInfo;

    public AuthRunnable(WithdrawDepositActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
