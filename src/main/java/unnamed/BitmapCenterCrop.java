package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapCenterCrop {
    public static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    public static final Paint CLEAR_PAINT;
    public static final Paint MASK_PAINT;

    static {
        CLEAR_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        MASK_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        MASK_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * Center crops the given bitmap to the given width and height, re-using the Bitmap
     * if the Bitmap is already the given width and height.
     *
     * @param pool   Not used.
     * @param inBitmap     The bitmap to center crop.
     * @param width  The desired width of the returned bitmap.
     * @param height The desired height of the returned bitmap.
     */
    public static Bitmap centerCrop(BitmapPool pool, Bitmap inBitmap, int width, int height) {

        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        Bitmap result;
        Matrix matrix = new Matrix();
        float scale;
        float dx = 0, dy = 0;
        if (inBitmap.getWidth() * height > width * inBitmap.getHeight()) {
            scale = (float) height / (float) inBitmap.getHeight();
            dx = (width - inBitmap.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) width / (float) inBitmap.getWidth();
            dy = (height - inBitmap.getHeight() * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(inBitmap.hasAlpha());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
        canvas.setBitmap(null);
        return result;
    }
}
