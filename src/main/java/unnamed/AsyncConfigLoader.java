/*
 * Loads the configuration on whatever thread runs it, stores the result on the host and then
 * notifies the host. A null result leaves the host untouched, and any Throwable is logged, not
 * rethrown.
 */
package unnamed;

import android.content.Context;

public class AsyncConfigLoader implements Runnable {

    public final ConfigHost host;

    public final Context context;

    public AsyncConfigLoader(ConfigHost host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            final ConfigResult result = new ConfigLoader().load(context);
            if (result != null) {
                ConfigHost.setConfig(host, result.getConfig());
                ConfigHost.notifyLoaded(host);
            }
        } catch (Throwable e) {
            Logger3.log(e);
        }
    }
}
