/*
 * Click listener that dismisses the popup window it was built with and does nothing else.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class CloseClickListener2 implements View.OnClickListener {
    public final PopupWindow popupHelper;

    public CloseClickListener2(PopupWindow popupHelper) {
        this.popupHelper = popupHelper;
    }

    @Override
    public void onClick(View view) {
        this.popupHelper.dismiss();
    }
}
