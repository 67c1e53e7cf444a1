/*
 * Contract pairing a Bitmap-to-Bitmap transform with a String returned by getKey.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {

    Bitmap process(Bitmap bitmap);

    String getKey();

}
