/*
 * Copies each animated value into the background color of the host's view; the animator must
 * produce Integer values, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorTarget host;

    public ColorAnimatorListener(ColorTarget host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.host.view.setBackgroundColor(((Integer) animation.getAnimatedValue()).intValue());
    }
}
