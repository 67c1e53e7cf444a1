package unnamed;

import android.widget.PopupWindow;

/**
 * Set by DropdownPopup.Builder on each popup it builds: when the popup closes, the window's dimming
 * is undone and the builder's own dismiss listener, if any, is told.
 */
public class DropdownDismissListener implements PopupWindow.OnDismissListener {
    public final DropdownPopup.Builder builder;

    public DropdownDismissListener(DropdownPopup.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss() {
        DropdownPopup.Builder.restoreBackgroundOf(builder, DropdownPopup.Builder.contextOf(builder));
        if (DropdownPopup.Builder.onDismissListenerOf(builder) != null) {
            DropdownPopup.Builder.onDismissListenerOf(builder).onDismiss();
        }
    }
}
