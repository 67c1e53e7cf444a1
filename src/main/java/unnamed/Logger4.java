/*
 * Static debug logging helpers in which the four named variants all delegate to log, so every call
 * ends in Log.d with the value as text.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log: every method writes String.valueOf(value) under the given tag.
 */
public class Logger4 {

    public static void log(String tag, Object value) {
        // String.valueOf turns a null value into the text "null" instead of failing.
        Log.d(tag, String.valueOf(value));
    }

    public static void logValue(String tag, Object value) {
        log(tag, value);
    }

    public static void logText(String tag, Object value) {
        log(tag, value);
    }

    public static void logObject(String tag, Object value) {
        log(tag, value);
    }

    public static void logMessage(String tag, Object value) {
        log(tag, value);
    }
}
