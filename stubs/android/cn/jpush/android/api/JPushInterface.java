/* Stand-in for JPush's JPushInterface (push service not served here): init only records the
   application context and the debug flag; no push connection is made. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context appContext;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
