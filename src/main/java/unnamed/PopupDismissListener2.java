/*
 * When the popup is dismissed, calls BottomTwoOptionsPopup's dimBackground with 1F and the context
 * supplied at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.PopupWindow;

 public class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final Context context;
    public final BottomTwoOptionsPopup popupHelper;

     public PopupDismissListener2(BottomTwoOptionsPopup
    popupHelper, Context context) {
        this.popupHelper = popupHelper;
        this.context = context;
    }

    @Override
    public void onDismiss() {
        popupHelper.dimBackground(1F, context);
    }
}
