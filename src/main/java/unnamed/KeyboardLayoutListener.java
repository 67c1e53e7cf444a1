/*
 * Detects the soft keyboard appearing or disappearing by watching the visible window height on
 * every global layout. The last height is kept on the dispatcher and compared with the current
 * one; shifts above 200 pixels notify the dispatcher's keyboard listener and become the new
 * baseline.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemEventDispatcher owner;

    public KeyboardLayoutListener(ItemEventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        ItemEventDispatcher.getContentView(owner).getWindowVisibleDisplayFrame(r);
        int screenHeight = r.height();
        ItemEventDispatcher dispatcher = owner;
        // The first layout has no baseline (zero), so it only records the height and reports
        // nothing.
        if (dispatcher.lastVisibleHeight == 0) {
            dispatcher.lastVisibleHeight = screenHeight;
            return;
        }
        if (dispatcher.lastVisibleHeight != screenHeight) {
            // A drop from 1800 to 1100 gives 700, which is above 200, so onKeyboardShown(700)
            // fires.
            int i = dispatcher.lastVisibleHeight - screenHeight;
            // visible area shrank by more than 200px: keyboard shown
            if (i > 200) {
                if (ItemEventDispatcher.getKeyboardListener(dispatcher) != null) {
                    ItemEventDispatcher.getKeyboardListener(owner).onKeyboardShown(owner.lastVisibleHeight - screenHeight);
                }
                // The baseline moves even when no listener is set, so a later hide is still
                // measured against the shrunken height.
                owner.lastVisibleHeight = screenHeight;
                return;
            }
            // visible area grew by more than 200px: keyboard hidden
            if (screenHeight - dispatcher.lastVisibleHeight > 200) {
                if (ItemEventDispatcher.getKeyboardListener(dispatcher) != null) {
                    ItemEventDispatcher.getKeyboardListener(owner).onKeyboardHidden(screenHeight - owner.lastVisibleHeight);
                }
                owner.lastVisibleHeight = screenHeight;
            }
        }
    }
}
