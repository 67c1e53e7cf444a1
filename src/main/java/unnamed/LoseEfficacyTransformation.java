/*
 * Glide bitmap transformation that draws the source through a zero-saturation colour matrix into a
 * pooled ARGB_8888 bitmap of the same size. The result is a grayscale copy with the original
 * alpha.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dorvotro.boshengstore.shopCar.adapter.EnsureOrderAdapter_adapter_1;

import java.security.MessageDigest;

/**
 * Greys out the picture of a product that is no longer on sale.
 */
public class LoseEfficacyTransformation extends BitmapTransformation {
    public final EnsureOrderAdapter_adapter_1 adapter;

    public LoseEfficacyTransformation(EnsureOrderAdapter_adapter_1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The size comes from the source, not from outWidth and outHeight, so the output keeps the
        // input's dimensions.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel's colour to its luminance and leaves alpha as it is.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A fixed key makes every instance share cached results, which holds because the output
        // depends only on the input bitmap.
        messageDigest.update("LoseEfficacyTransformation".getBytes());
    }
}
