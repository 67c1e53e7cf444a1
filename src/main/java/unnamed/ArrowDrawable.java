/*
 * Draws a filled, downward-pointing arrow with a shaft, sized to its bounds. The outline path is
 * rebuilt only when the bounds change and is reused otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.NonNull;

public class ArrowDrawable extends BasePaintDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bound = this.getBounds();
        int widthCurrent = bound.width();
        int heightCurrent = bound.height();
        // The cached size starts at 0, so the first draw with non-empty bounds builds the path.
        if (this.cachedWidth != widthCurrent || this.cachedHeight != heightCurrent) {

            // Shaft width is 30/225 of the width, using integer division. For width 225, blockW is
            // 30, offset is about 21.2 (30·cos 45°) and h0 is about 42.4 (30/cos 45°).
            int blockW = widthCurrent * 30 / 225;
            float offset = (float)blockW * (float) Math.cos(0.7853981633974483D);
            float h0 = (float)blockW  / (float) Math.cos(0.7853981633974483D);
            this.path.reset();
            // The outline starts at the bottom-centre tip, goes out to the left wing, up the shaft
            // to the top edge, down the right side and back to the right wing.
            this.path.moveTo((float)widthCurrent / 2.0F, (float)heightCurrent);
            this.path.lineTo(0.0F, (float)heightCurrent / 2.0F);
            this.path.lineTo(offset, (float)heightCurrent / 2.0F - offset);
            this.path.lineTo((float)widthCurrent / 2.0F - (float)blockW / 2.0F, (float)heightCurrent - h0 - (float)blockW / 2.0F);
            this.path.lineTo((float)widthCurrent / 2.0F - (float)blockW / 2.0F, 0.0F);
            this.path.lineTo((float)widthCurrent / 2.0F + (float)blockW / 2.0F, 0.0F);
            this.path.lineTo((float)widthCurrent / 2.0F + (float)blockW / 2.0F, (float)heightCurrent - h0 - (float)blockW / 2.0F);
            this.path.lineTo((float)widthCurrent - offset, (float)heightCurrent / 2.0F - offset);
            this.path.lineTo((float)widthCurrent, (float)heightCurrent / 2.0F);
            this.path.close();
            this.cachedWidth = widthCurrent;
            this.cachedHeight = heightCurrent;
        }

        canvas.drawPath(this.path, this.paint);
    }
}
