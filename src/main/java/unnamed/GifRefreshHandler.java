/*
 * Runs on the given looper and drives itself: each 0x357 message invalidates the GifDrawable's
 * TextView and posts the next one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

/**
 * Redraws a playing GIF's TextView about 60 times a second until the GIF stops.
 */
public class GifRefreshHandler extends Handler {
    public final GifDrawable drawable;

    public GifRefreshHandler(GifDrawable drawable, Looper looper) {
        super(looper);
        this.drawable = drawable;
    }

    @Override
    public void handleMessage(Message msg) {
        TextView textView = GifDrawable.getTextView(drawable);
        // The loop stops at the first message that finds the GIF not playing or no TextView;
        // restarting needs a fresh message.
        if (msg.what == 0x357 && GifDrawable.isPlaying(drawable) && textView != null) {
            textView.invalidate();
            sendEmptyMessageDelayed(0x357, 16);
        }
    }
}
