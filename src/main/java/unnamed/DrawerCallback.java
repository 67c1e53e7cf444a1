/*
 * Bridges drawer-layout events to the XPopup drawer popup: two callbacks forward to static methods
 * of the popup, and the float callback copies popupView.b.r into popupView.o.i.
 */
package unnamed;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.widget.PopupDrawerLayout;

public class DrawerCallback implements PopupDrawerLayout.a {
    public final DrawerPopupView popupView;
    public DrawerCallback(DrawerPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void a() {
        DrawerPopupView.b(popupView);
    }

    @Override
    public void onClose() {
        DrawerPopupView.a(popupView);
    }

    @Override
    public void a(float fraction) {
        popupView.o.i = popupView.b.r;
    }
}
