/*
 * Returns a light gray placeholder as wide as the TextView and half as tall; for example, a width
 * of 600 gives 600 by 300. It also posts the placeholder together with the view to the main
 * handler as message 9.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pair;
import android.widget.TextView;

public final class PlaceholderDrawableProvider implements DrawableGetter {

    @Override
    public Drawable getDrawable(ImageScaleType scale, ImageRequest request, TextView textView) {
        ColorDrawable drawable = new ColorDrawable(Color.LTGRAY);
        int w = textView.getWidth();
        int h = w / 2;
        drawable.setBounds(0, 0, w, h);
        // hand the placeholder and its view to the main-thread handler
        ImageRequest.Builder.mainHandler().obtainMessage(9, Pair.create(drawable, textView)).sendToTarget();
        return drawable;
    }
}
