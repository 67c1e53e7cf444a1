/*
 * Closes the bottom two-option popup on click: it sets the background dim for the given context
 * back to alpha 1, sets the exit animation style, then dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorvotro.boshengstore.R;

public class PopupDismissListener implements View.OnClickListener {
    public final BottomTwoOptionsPopup popup;
    public final Context context;

    public PopupDismissListener(BottomTwoOptionsPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        popup.dimBackground(1f, context);
        popup.setAnimationStyle(R.anim.exit_screen);
        popup.dismiss();
    }
}
