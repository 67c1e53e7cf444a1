package unnamed;

import android.view.View;

/**
 * A click within 500 ms of the last accepted click, on any view, is a fast click to drop.
 */
public class ClickDebouncer {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
