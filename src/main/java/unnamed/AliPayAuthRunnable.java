/*
 * Runs the Alipay SDK's AuthTask.authV2 call with the given auth info and the show-loading flag
 * set to true. It then forwards the resulting map to the test activity's handler, because authV2
 * returns only when the flow is finished.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.dorvotro.boshengstore.base.activity.TestActivity;

import java.util.Map;

public class AliPayAuthRunnable implements Runnable {

    public final TestClickListener owner;
    public final String authInfo;

    public AliPayAuthRunnable(TestClickListener owner, String authInfo) {
        this.owner = owner;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask authTask = new AuthTask(owner.activity);
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        // The handler must treat what 0x2 as an auth result whose obj is a Map<String, String>.
        msg.what = 0x2;
        msg.obj = result;
        TestActivity.getHandler(owner.activity).sendMessage(msg);
    }
}
