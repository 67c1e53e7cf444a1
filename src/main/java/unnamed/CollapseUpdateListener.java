package unnamed;

import android.animation.ValueAnimator;

/**
 * Sets the header's height to the animated fraction of its full height (collapse animation).
 */
public class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsibleViewAnimator owner;

    public CollapseUpdateListener(CollapsibleViewAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CollapsibleViewAnimator.updateHeight(owner, (float) animation.getAnimatedValue());
    }
}
