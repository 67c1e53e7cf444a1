/*
 * Click handler for the popup's first option: it restores full background brightness, dismisses
 * the popup and then reports option 0 to the popup's listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final BottomTwoOptionsPopup popup;
    public final Context context;

    public DismissClickListener(BottomTwoOptionsPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        popup.dimBackground(1.0f,context);
        popup.dismiss();
        BottomTwoOptionsPopup.getListener(popup).onOptionSelected(0);
    }
}
