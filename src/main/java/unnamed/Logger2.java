package unnamed;

import android.util.Log;

/**
 * android.util.Log's levels: debug (log) from Logger4, and i, w, e.
 */
public class Logger2 extends Logger4 {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
