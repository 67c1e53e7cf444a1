/*
 * Glide ImageViewTarget for Drawable resources that places each delivered drawable directly on the
 * wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Drawable resource) {
        // A null resource clears the image, since setImageDrawable(null) removes any drawable.
        view.setImageDrawable(resource);
    }
}
