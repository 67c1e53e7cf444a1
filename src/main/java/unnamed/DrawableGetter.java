package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Gives the drawable shown for one image of a rich text (placeholder or error image).
 */
public interface DrawableGetter {

    Drawable getDrawable(ImageScaleType source, ImageRequest request, TextView textView);

}
