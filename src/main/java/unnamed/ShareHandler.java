/*
 * Shows the message text in a short toast, then dismisses the share activity's dialog if it is
 * still showing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dorvotro.boshengstore.base.activity.ShareTypeActivity;

public class ShareHandler extends Handler {
    public final ShareTypeActivity activity;

    public ShareHandler(ShareTypeActivity host) {
        this.activity = host;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String, because the cast fails for any other type.
        String kezi = (String) msg.obj;
       Toast.makeText(activity, kezi, Toast.LENGTH_SHORT).show();
        if (ShareTypeActivity.getDialog(activity) != null && ShareTypeActivity.getDialog(activity).isShowing()) {
            ShareTypeActivity.getDialog(activity).dismiss();
        }
    }
}
