/*
 * Adapts the banner library's image loader to the view-factory interface: create builds a bare
 * ImageView, and each displayImage call from the banner is forwarded to bind, which does nothing
 * until a subclass fills it in.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * ViewFactory的实现类之一，创建ImageView
 */
public abstract class ImageViewFactory extends ImageLoader implements ViewFactory<ImageView> {

    @Override
    public  ImageView create(Context context) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }

    /** The banner calls displayImage; a subclass overrides either it or bind. */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        bind(context, path, imageView);
    }

    @Override
    public void bind(Context context, Object data, ImageView view) {
    }
}
