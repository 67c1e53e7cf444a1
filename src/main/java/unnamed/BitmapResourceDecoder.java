/*
 * Glide decoder that accepts every Bitmap and wraps it unchanged in a Resource, ignoring the
 * requested width, height and options. The wrapper reports its size from the bitmap's byte count
 * and does nothing on recycle, so freeing the bitmap is left to its owner.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A resource decoder that returns its input bitmap as the decoded resource.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public boolean handles(@NonNull Bitmap bitmap, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int width, int height,
                                   @NonNull Options options) {
        // No scaling happens here: the resource holds the same Bitmap instance that was passed in.
        return new BitmapResource(bitmap);
    }

    private static final class BitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(bitmap);
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public void recycle() {

        }
    }
}
