/*
 * Stand-in for the crash-report SDK's start-up entry (the SDK is a reporting service, not served
 * here): it keeps what the app hands it and reports nothing.
 */
package unnamed;

import android.content.Context;

public final class Bootstrap {
    public static Environment2 environment;
    public static String appId;
    public static boolean debug;
    public static BaseSettings settings;

    public static void setEnvironment(Environment2 env) {
        environment = env;
    }

    public static void init(Context context, String id, boolean isDebug, BaseSettings config) {
        appId = id;
        debug = isDebug;
        settings = config;
    }
}
