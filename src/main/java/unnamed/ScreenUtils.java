/*
 * Static helpers for pixel sizes. The Context overloads read that context's resources, while the
 * no-argument ones read the system resources and need no context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen and status bar sizes in pixels.
 */
public class ScreenUtils {

    /**
     * Width in pixels for the current configuration, so it changes when the screen rotates.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no status_bar_height dimension; the method
        // then reports 0 instead of throwing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
