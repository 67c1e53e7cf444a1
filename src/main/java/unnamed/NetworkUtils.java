/*
 * Static connectivity checks that all read the active NetworkInfo from ConnectivityManager. A
 * missing service or no active network makes every check return false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, overall or over Wi-Fi or mobile data.
 */
public class NetworkUtils {

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static boolean connected(Context context, int type) {
        NetworkInfo info = active(context);
        // Only the active network is inspected, so the Wi-Fi check is false while mobile data is
        // the active network, even if Wi-Fi is also up.
        return info != null && info.isConnected() && info.getType() == type;
    }

    public static boolean isWifiConnected(Context context) {
        return connected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return connected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        // isAvailable can be true before a connection is established, so this can pass where
        // isNetworkConnected fails.
        return info != null && info.isAvailable();
    }
}
