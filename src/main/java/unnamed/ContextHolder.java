/*
 * Keeps a static Context and starts Bootstrap with it. start() ignores a null context and leaves
 * the stored one as it was. Otherwise it stores the context, sets the default environment and only
 * then calls Bootstrap.init with the tag, debug flag and config provider. setContext() replaces
 * the stored context without that null check.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
    public static Context context;

    public static void start(Context appContext, final String printLogTag, final boolean isDebug, final ConfigProvider configProvider) {
        if (appContext == null) {
            return;
        }
        context = appContext;
        Bootstrap.setEnvironment(Environment2.getDefault());
        Bootstrap.init(appContext, printLogTag, isDebug, configProvider);
    }

    public static class ConfigProvider extends BaseSettings {
        public ConfigData config;

        public ConfigProvider(Context context) {
        }

        @Override
        public synchronized ConfigData getConfig() {
            return this.config;
        }
    }

    public static class ConfigData extends BaseSettings.Config {
    }

    public static void setContext(Context newContext) {
        context = newContext;
    }
}
