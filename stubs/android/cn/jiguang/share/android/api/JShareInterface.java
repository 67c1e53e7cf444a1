/* Stand-in for JShare's JShareInterface (share service not served here): init keeps the
   platform config; share cannot reach any share app here, so it reports an error to the
   listener and never a success. */
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {
    /** JShare's error code for a share client that is not installed. */
    public static final int ERROR_CLIENT_NOT_INSTALLED = 40009;
    private static boolean debugMode;
    private static PlatformConfig config;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        config = platformConfig;
    }

    public static void share(String name, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(new Platform(name), Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                    new Throwable(name + " client is not installed"));
        }
    }
}
