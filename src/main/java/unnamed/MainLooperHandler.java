package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.Pair;
import android.widget.TextView;

/**
 * The rich text's main-thread handler. Message 9 carries a placeholder or error drawable and its
 * view: once the view is laid out, the drawable is sized to its content width and half that high.
 */
public class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 9) {
            Pair<Drawable, TextView> pair = (Pair<Drawable, TextView>) msg.obj;
            TextView textView = pair.second;
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (width > 0) {
                pair.first.setBounds(0, 0, width, width / 2);
                textView.invalidate();
            }
        }
    }
}
