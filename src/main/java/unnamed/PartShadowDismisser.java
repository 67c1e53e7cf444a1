/*
 * Dismisser that wraps a PartShadowPopupView and acts on it only under a condition read from the
 * popup.
 */
package unnamed;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class PartShadowDismisser implements Dismisser {
    public final PartShadowPopupView popupView;

    public PartShadowDismisser(PartShadowPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void dismiss() {
        // e is called only when b.c is true; otherwise dismiss returns without doing anything.
        if (popupView.b.c)
        popupView.e();
    }
}
