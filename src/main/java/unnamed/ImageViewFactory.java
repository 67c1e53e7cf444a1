package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * ViewFactory的实现类之一，创建ImageView
 */
public abstract class ImageViewFactory implements ViewFactory<ImageView> {

    /**
     * Each call creates a new ImageView with default settings.
     */
    @Override
    public  ImageView create(Context context) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }
}
