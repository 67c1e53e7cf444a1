package unnamed;

import android.graphics.Bitmap;
import android.widget.TextView;

/**
 * The image getter of the product details text: a UrlImageGetter that leaves the text alone once
 * the product page is closing.
 */
public class HtmlImageGetter extends UrlImageGetter {

    public final ProductDetailsLoadCallback callback;

    public HtmlImageGetter(ProductDetailsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Holder holder, Bitmap bitmap, ImageScaleType source, ImageRequest request, TextView textView) {
        if (!callback.activity.isFinishing()) {
            super.show(holder, bitmap, source, request, textView);
        }
    }
}
