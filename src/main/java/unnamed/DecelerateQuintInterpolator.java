/*
 * Eases animations by mapping t to 1 + (t − 1)^5; for example 0 → 0, 0.5 → 0.96875 and 1 → 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    public final float getInterpolation(float f) {
        f -= 1.0f;
        return ((((f * f) * f) * f) * f) + 1.0f;
    }
}
