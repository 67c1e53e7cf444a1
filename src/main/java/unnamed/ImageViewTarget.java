/*
 * A load action bound to an ImageView: on success it puts the bitmap into the view through
 * ImageSetter and notifies an optional callback. On failure it stops any animated placeholder,
 * shows the error resource or error drawable, and reports the exception to the callback. The view
 * is read through the target reference held by the base Action, and each path returns early once
 * that reference yields null. Cancelling drops the callback, so neither path reports to it
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTarget extends Action<ImageView> {
    public Callback callback;
    public ImageViewTarget(ImageLoader3 loader,
                           ImageView target,
                           ImageRequest data,
                           int memoryPolicy,
                           int networkPolicy,
                           int errorResId,
                           Drawable errorDrawable,
                           String key,
                           Object tag,
                           Callback callback,
                           boolean skipMemoryCache) {
        super(loader, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, skipMemoryCache);
        this.callback = callback;
    }

    @Override
    public void complete(Bitmap result, ImageLoader3.LoadedFrom from) {
        // A null bitmap is treated as a programming error and fails hard, instead of being routed
        // to error().
        if (result == null) {
            throw new AssertionError(
                    String.format("Attempted to complete action with no result!\n%s", this));
        }
        ImageView target = this.target.get();
        if (target == null) {
            return;
        }

        Context context = loader.context;
        boolean indicatorsEnabled = loader.noFade;
        ImageSetter.setBitmap(target, context, result, from, skipMemoryCache, indicatorsEnabled);

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void error(Exception e) {
        ImageView target = this.target.get();
        if (target == null) {
            return;
        }
        Drawable placeholder = target.getDrawable();
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        // A resource id wins over the drawable when both are set; with neither, the view keeps its
        // current drawable.
        if (errorResId != 0) {
            target.setImageResource(errorResId);
        } else if (errorDrawable != null) {
            target.setImageDrawable(errorDrawable);
        }

        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (callback != null) {
            callback = null;
        }
    }
}
