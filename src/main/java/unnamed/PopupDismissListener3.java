/*
 * Popup dismiss listener that asks the IconSelectPopup to set the background alpha to 1.0 with the
 * stored context whenever the popup closes.
 */
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

public class PopupDismissListener3 implements PopupWindow.OnDismissListener {
    public final IconSelectPopup controller;
    public final Context context;

    public PopupDismissListener3(IconSelectPopup controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        this.controller.setBackgroundAlpha(1.0f, this.context);
    }
}
