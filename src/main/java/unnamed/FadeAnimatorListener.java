/*
 * Passes each frame's animated value to CollapsibleViewAnimator.updateHeight for the stored
 * animator. The cast requires an animator that produces Float values, as ValueAnimator.ofFloat
 * does.
 */
package unnamed;

import android.animation.ValueAnimator;

public class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

        public final CollapsibleViewAnimator fragment;

        public FadeAnimatorListener(CollapsibleViewAnimator fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            CollapsibleViewAnimator.updateHeight(fragment, value);

        }

    }
