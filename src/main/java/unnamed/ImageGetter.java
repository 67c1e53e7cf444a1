package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Fetches the images of a rich text: load returns the drawable the text shows at once, and fills
 * it in when the picture arrives.
 */
public interface ImageGetter {

    Drawable load(ImageScaleType source, ImageRequest request, TextView textView);

    void cancelAll();

}
