package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.widget.TextView;

/**
 * The default error image: a dark grey box half as high as the view is wide.
 */
public final class ErrorDrawableProvider implements DrawableGetter {

    @Override
    public Drawable getDrawable(ImageScaleType scale, ImageRequest request, TextView textView) {
        ColorDrawable drawable = new ColorDrawable(Color.DKGRAY);
        int w = textView.getWidth();
        drawable.setBounds(0, 0, w, w / 2);
        ImageRequest.Builder.mainHandler().obtainMessage(9, Pair.create(drawable, textView)).sendToTarget();
        return drawable;
    }
}
