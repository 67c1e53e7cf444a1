/*
 * Animation listener for an image viewer popup. When the animation ends, it hides the view held in
 * the viewer's J field, if that field is set. INVISIBLE is used rather than GONE, so the view
 * keeps its layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public class PopupViewerAnimatorListener extends AnimatorListenerAdapter {

    public final ImageViewerPopupView target;

    public PopupViewerAnimatorListener(ImageViewerPopupView viewer) {
        this.target = viewer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        View animationView = target.J;
        if (animationView != null) {
            animationView.setVisibility(View.INVISIBLE);
        }
    }
}
