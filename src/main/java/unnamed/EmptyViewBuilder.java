package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The full-size view a list shows when it has no data or failed to load: a centred picture with
 * the hint over it (callers end the hint with blank lines to lift it above the picture). Tapping
 * it runs listener, if any.
 */
public class EmptyViewBuilder {

    public static View build(Context context, String hint, int imageRes, View.OnClickListener listener) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        layout.addView(image, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(hint);
        layout.addView(text, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        if (listener != null) {
            layout.setOnClickListener(listener);
        }
        return layout;
    }
}
