package unnamed;

import android.util.Log;

/**
 * Debug log (the methods of Logger4), plus printf-style messages.
 */
public class LogUtil extends Logger4 {

    public static void debug(String format, Object... args) {
        Log.d("LogUtil", String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("LogUtil", String.format(format, args));
    }
}
