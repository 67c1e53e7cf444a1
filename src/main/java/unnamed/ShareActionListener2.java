/*
 * Share result listener that logs each outcome (cancelled, completed or failed) and posts a
 * matching runnable to the UI thread. The stored context must be an Activity, because every
 * callback casts it before calling runOnUiThread. Each runnable receives this listener, whose
 * callback field holds the ShareListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import java.util.HashMap;

public final class ShareActionListener2 implements PlatActionListener {
    public final Context context;
    public final ShareDialogs.ShareListener callback;

    public ShareActionListener2(Context context, ShareDialogs.ShareListener shareListener) {
        this.context = context;
        this.callback = shareListener;
    }

    @Override
    public void onCancel(Platform p, int i) {
        Logger4.log("hahahahahaha", "分享取消");
        ((Activity) this.context).runOnUiThread(new ShareCancelRunnable(this));
    }


    @Override
    public void onComplete(Platform p, int i, HashMap<String, Object> hashMap) {
        Logger4.log("hahahahahaha", "分享成功");
        ((Activity) this.context).runOnUiThread(new ShareCompleteRunnable(this));
    }


    @Override
    public void onError(Platform p, int i, int i2, Throwable th) {
        Logger4.log("hahahahahaha", "分享失败");
        ((Activity) this.context).runOnUiThread(new ShareErrorRunnable(this));
    }
}
