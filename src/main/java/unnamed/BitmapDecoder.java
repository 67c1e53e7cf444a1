/*
 * Base for decoders that turn an ImageRequest into a DecodeResult, with static helpers for
 * decoding bounds first. createOptions sets inJustDecodeBounds when the request has a size, so the
 * first decode reads only dimensions. calculateInSampleSize then picks an integer downsampling
 * factor from those dimensions and clears the flag for the real decode. Subclasses supply
 * canHandleRequest and load, and the retry and replay hooks default to off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

public abstract class BitmapDecoder {

    /**
     * Holds either a decoded bitmap or a source stream, never both.
     */
    public static final class DecodeResult {
        public final Bitmap bitmap;
        public final SourceStream source;
        public final ImageLoader3.LoadedFrom loadedFrom;
        public final int exifOrientation;

        public DecodeResult(@NonNull Bitmap bitmap, @NonNull ImageLoader3.LoadedFrom loadedFrom) {
            // The two shorter constructors fix exifOrientation at 0 and delegate to the full one,
            // which requires exactly one of bitmap and source.
            this((Bitmap) DebugLog.checkNotNull(bitmap, "bitmap == null"), null /* source */, loadedFrom, 0 /* exifOrientation */);
        }

        public DecodeResult(@NonNull SourceStream source, @NonNull ImageLoader3.LoadedFrom loadedFrom) {
            this(null /* bitmap */, (SourceStream) DebugLog.checkNotNull(source, "source == null"), loadedFrom, 0 /* exifOrientation */);
        }

        public DecodeResult(@Nullable Bitmap bitmap, @Nullable SourceStream source,
                            @NonNull ImageLoader3.LoadedFrom loadedFrom, int exifOrientation) {
            // Equal null tests mean both are set or both are missing; e.g. two nulls give false ==
            // false and throw.
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            DebugLog.checkNotNull(loadedFrom, "loadedFrom == null");
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }

        @Nullable
        public Bitmap a() {
            return bitmap;
        }

        public int b() {
            return exifOrientation;
        }

        @NonNull
        public ImageLoader3.LoadedFrom c() {
            return loadedFrom;
        }

        @Nullable
        public SourceStream d() {
            return source;
        }

    }

    public static boolean isJustDecodeBounds(BitmapFactory.Options options) {
        // createOptions can return null, so null options count as a full decode here.
        return options != null && options.inJustDecodeBounds;
    }

    public static BitmapFactory.Options createOptions(ImageRequest data) {
        final boolean justBounds = data.hasSize();
        final boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inInputShareable = data.purgeable;
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }

    public abstract boolean canHandleRequest(ImageRequest data);

    @Nullable
    public abstract DecodeResult load(ImageRequest data, int targetSize) throws IOException;

    /**
     * With these defaults there is no retry, no replay and a retry count of zero unless a subclass
     * overrides them.
     */
    public boolean shouldRetry(boolean cached, NetworkInfo info) {
        return false;
    }

    public boolean supportsReplay() {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    public static void calculateInSampleSize(int width, int height, BitmapFactory.Options options, ImageRequest data) {
        // Reads outWidth and outHeight, which are only filled after a decode with
        // inJustDecodeBounds set; width and height here are the requested size.
        calculateInSampleSize(width, height, options.outWidth, options.outHeight, options, data);
    }

    /**
     * Sets options.inSampleSize from the requested and the actual size and turns off inJustDecodeBounds.
     *
     * @param reqWidth
     * @param reqHeight
     * @param width
     * @param height
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight,
                                             int width, int height, BitmapFactory.Options options, ImageRequest data) {
        int inSampleSize=1;
        // An image no larger than the request in both dimensions keeps a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                // 如果高度为0 根据宽度来计算缩放比例
                double floor = Math.floor(width / (float) reqWidth);
                inSampleSize= (int)floor;
            } else if (reqWidth == 0) {
                // 如果宽度为0 根据高度来计算缩放比例
                double floor = Math.floor(height / (float) reqHeight);
                inSampleSize = (int)floor;
            } else {
                // 如果宽高不为0 根据宽高缩放比例来缩放
                int heightRatio = (int) Math.floor(height / (float) reqHeight);
                int widthRatio = (int) Math.floor(width / (float) reqWidth);
                // E.g. a 400x300 image requested at 100x100 gives width ratio 4 and height ratio
                // 3, so centerInside takes 4 and otherwise 3 is used.
                inSampleSize =  data.centerInside?Math.max(heightRatio, widthRatio):Math.min(heightRatio, widthRatio);
            }
        }
        // The min can be 0 when one side is already smaller than requested, and BitmapFactory
        // treats values below 1 as 1.
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
    }

}
