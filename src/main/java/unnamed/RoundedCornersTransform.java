/*
 * Glide bitmap transformation whose corner radius is fixed in pixels when it is built. That pixel
 * radius also makes up its disk cache key, its equality and its hash, so Glide treats two
 * instances with the same pixel radius as one transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the picture's corners; the radius is in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private final int radiusPx;
    private final byte[] key;

    public RoundedCornersTransform(Context context, int radiusDp) throws UnsupportedEncodingException {
        // Example: 8 dp at density 2.0 gives 16 px; at density 1.5, 3 dp gives 4.5, which
        // Math.round turns into 5.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
        // The key is built once, so updateDiskCacheKey does not encode it again; Java always
        // supports UTF-8, so the declared exception does not occur here.
        this.key = ("unnamed.RoundedCornersTransform." + radiusPx).getBytes("UTF-8");
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key);
    }

    @Override
    public boolean equals(Object o) {
        // Agrees with the key: the same pixel radius means the same cache entry, whatever the dp
        // or density it came from.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        // Example: a radius of 16 gives 31 × 16 + 17 = 513.
        return 31 * radiusPx + 17;
    }
}
