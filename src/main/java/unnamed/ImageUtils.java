/*
 * Static bitmap helpers. They turn a bitmap gray, decode a base64 data URL into a bitmap, and save
 * a bitmap as a JPEG under a fixed external-storage folder with a media-scan broadcast. They also
 * compute a width-based scale factor for fitting an image file to the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageUtils {
    /**
     * The path is built once, when the class loads, from the external storage root.
     */
    public static final String saveDirectory = (Environment.getExternalStorageDirectory().getPath() + "/tiaotixiaQRCode/");

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size through a colour matrix with
     * saturation 0, so each pixel keeps its brightness but loses its colour. The source bitmap is
     * left unchanged.
     */
    public static Bitmap toGrayscale(Context context, Bitmap bitmap) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return bmpGrayscale;
    }

    public static Bitmap decodeBase64Bitmap(String base64DataUrl) {
        Bitmap bitmap = null;
        try {
            // Only the text after the first comma is decoded, so "data:image/png;base64,AAAA"
            // yields "AAAA". Input with no comma, or invalid base64, throws here and the method
            // returns null.
            byte[] bitmapArray = Base64.decode(base64DataUrl.split(",")[1], 0);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static void saveBitmapToGallery(Bitmap bmp, Context context) {
        String picName = randomUuid() + ".JPEG";
        // The string "mounted" is the value of Environment.MEDIA_MOUNTED. Any other storage state
        // skips the save and shows the failure toast.
        if (Environment.getExternalStorageState().equals("mounted")) {
            File file = new File(saveDirectory + picName);
            try {
                if (!file.exists()) {
                    // Missing parent folders are created before the file, so the first save also
                    // creates saveDirectory.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                // The image is written at JPEG quality 100.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + saveDirectory + picName)));
            Toast.makeText(context, "保存成功！", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
    }

    public static float getScaleRatio(Context context, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            // An empty path, or an image that cannot be decoded (including on OutOfMemoryError),
            // gives a fixed ratio of 2.0.
            return 2.0f;
        }
        Bitmap bm = null;
        try {
            bm = BitmapFactory.decodeFile(imagePath);
        } catch (OutOfMemoryError out) {
            out.printStackTrace();
        }
        if (bm == null) {
            return 2.0f;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        // The context must be an Activity, because the cast is needed to reach the window manager.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        float ratio = 1.0f;
        // Every branch computes screenWidth / width. For example, a 540 px-wide image on a 1080 px
        // screen gives 2.0. The ratio stays 1.0 only when width equals the screen width with
        // height at most the screen height, or width is below it with height exactly equal.
        if (width > screenWidth && height > screenHeight) {
            ratio = (1.0f * ((float) screenWidth)) / ((float) width);
        } else if (width < screenWidth && height < screenHeight) {
            ratio = (1.0f * ((float) screenWidth)) / ((float) width);
        } else if (width <= screenWidth && height > screenHeight) {
            ratio = (1.0f * ((float) screenWidth)) / ((float) width);
        } else if (width > screenWidth && height <= screenHeight) {
            ratio = (1.0f * ((float) screenWidth)) / ((float) width);
        }
        // The decoded bitmap is only needed for its size, so it is recycled before returning.
        bm.recycle();
        return ratio;
    }
}
