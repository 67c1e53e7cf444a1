/*
 * Abstract drawable that owns one public anti-aliased fill Paint, starting at color 0xFFAAAAAA.
 * Its color, alpha and color filter setters write into that paint, which subclasses draw with.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

abstract public class BasePaintDrawable extends Drawable {
  public Paint paint;

  public BasePaintDrawable() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(0xFFAAAAAA);
  }

  public void setColor(int color) {
    paint.setColor(color);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(final ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    // Reported as translucent whatever alpha or color the paint holds.
    return PixelFormat.TRANSLUCENT;
  }

}
