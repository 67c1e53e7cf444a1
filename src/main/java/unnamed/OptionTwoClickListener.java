/*
 * Second-option click handler for the two-option bottom popup. It sets the background dim back to
 * 1.0, closes the popup, then reports option index 1 to the popup's listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class OptionTwoClickListener implements View.OnClickListener {
    public final BottomTwoOptionsPopup popup;
    public final Context context;

    public OptionTwoClickListener(BottomTwoOptionsPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        popup.dimBackground(1.0f, context);
        popup.dismiss();
        BottomTwoOptionsPopup.getListener(popup).onOptionSelected(1);
    }
}
