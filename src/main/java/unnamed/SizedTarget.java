/*
 * Glide target whose size is fixed at construction. getSize checks the pair and reports it
 * straight back, and since no callback is ever kept waiting, removeCallback has nothing to remove.
 */
package unnamed;

import android.support.annotation.NonNull;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
  public final int width;
  public final int height;

  public SizedTarget() {
    // The no-argument form passes Integer.MIN_VALUE for both sides. getSize throws unless
    // Util.isValidDimensions accepts that pair.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  public SizedTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    // A pair that Util.isValidDimensions rejects makes getSize throw instead of calling back.
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException("Width and height must both be > 0"
          + " or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height
          + ", either provide dimensions in the constructor"
          + " or call override()");
    }
    // The callback runs synchronously inside getSize.
    cb.onSizeReady(width, height);
  }

  @Override
  public void removeCallback(@NonNull SizeReadyCallback cb) {
    // Do nothing.
  }
}
