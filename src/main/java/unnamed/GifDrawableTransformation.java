/*
 * Glide Transformation for animated GIFs that wraps a Bitmap transformation. transform runs the
 * wrapped transformation on the first frame. It then registers that transformation on the
 * GifDrawable as the frame transformation, together with the transformed first frame, and returns
 * the same GIF resource. equals, hashCode and the disk cache key all come from the wrapped
 * transformation, so two instances wrapping equal transformations produce the same cache key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that applies a wrapped {@link Bitmap} transformation to all frames
 * of a gif.
 */
public class GifDrawableTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
        // A null wrapped transformation is rejected at construction, so later calls need no null
        // check.
        Preconditions.checkNotNull(wrapped);
        bitmapTransformation = wrapped;
    }

    @Override
    @NonNull
    public Resource<GifDrawable> transform(@NonNull Context context,
                                           @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Bitmap firstFrame = gifDrawable.getFirstFrame();
        // The first frame is wrapped in a BitmapResource backed by Glide's pool, which is the
        // resource type the wrapped transformation expects.
        Resource<Bitmap> bitmapResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformed =
                bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the transformation returned a different resource, the temporary wrapper is recycled;
        // if it returned the same one, the wrapper is kept because its bitmap is used just below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap transformedBitmap = transformed.get();
        gifDrawable.setFrameTransformation(bitmapTransformation, transformedBitmap);

        // The input resource is returned unchanged; the effect is stored in the GifDrawable's
        // frame transformation.
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
