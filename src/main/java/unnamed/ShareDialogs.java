package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

/**
 * Shares a web page to a platform (Wechat.Name, WechatMoments.Name) through JShare. The outcome
 * reaches the listener on the UI thread, so the context must be an Activity.
 */
public class ShareDialogs {

    public interface ShareListener {
        void onComplete();

        void onError();

        void onCancel();
    }

    public static void shareWebPage(Context context, String platform, int shareType, String title, String text,
                                    String url, Bitmap image, ShareListener listener) {
        ShareParams params = new ShareParams();
        params.setShareType(shareType);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageData(image);
        JShareInterface.share(platform, params, new ShareActionListener2(context, listener));
    }

    public static void show(Context context, String platform, int shareType, String title, String text,
                            String url, Bitmap image, ShareListener listener) {
        shareWebPage(context, platform, shareType, title, text, url, image, listener);
    }
}
