/*
 * Share callback that turns each outcome into a Message on the ShareTypeActivity handler, carrying
 * only text in obj. The text is a cancel text, a success text, or a failure text with the error
 * details. Each callback does nothing when the handler is null.
 */
package unnamed;

import android.os.Message;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.utils.Logger;

import com.dorvotro.boshengstore.base.activity.ShareTypeActivity;

import java.util.HashMap;

/**
 * 分享的回调
 */
public class ShareActionListener implements PlatActionListener {
    public final ShareTypeActivity activity;

    public ShareActionListener(ShareTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (ShareTypeActivity.getHandler(this.activity) != null) {
            // obtainMessage leaves what at 0, so the receiver can tell the three outcomes apart
            // only by obj.
            Message msg = ShareTypeActivity.getHandler(this.activity).obtainMessage();
            msg.obj = "分享取消";
            ShareTypeActivity.getHandler(this.activity).sendMessage(msg);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        if (ShareTypeActivity.getHandler(this.activity) != null) {
            Message msg = ShareTypeActivity.getHandler(this.activity).obtainMessage();
            msg.obj = "分享成功";
            ShareTypeActivity.getHandler(this.activity).sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        if (ShareTypeActivity.getHandler(this.activity) != null) {
            Message msg = ShareTypeActivity.getHandler(this.activity).obtainMessage();
            // A null error gives an empty detail; e.g. message "timeout" and code 3 give the
            // failure prefix followed by timeout---3, which is also logged.
            msg.obj = "分享失败:" +
                    (error != null ? error.getMessage() : "") +
                    "---" + errorCode;
            Logger.dd("ShareTypeActivity", "" + msg.obj);
            ShareTypeActivity.getHandler(this.activity).sendMessage(msg);
        }
    }
}
