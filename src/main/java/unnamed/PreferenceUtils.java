/*
 * Saves and reads strings by key in a store named "info" through StatisticsTracker, and reading
 * gives an empty string for a missing key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * 存储信息的key
     **/
    public static final String jingdongToken = "jingdongToken";

    public static void saveValue(Context context, String key, String value) {
        new StatisticsTracker().putString(context, "info", key, value);
    }

    public static String getJingdongToken(Context context) {
        return getValue(context,jingdongToken);
    }

    public static String getValue(Context context, String key) {
        return new StatisticsTracker().getString(context, "info", key, "");
    }

    /**清空所有本地缓存*/
    public static void clearInfo(Context context){
        // Clears the SharedPreferences file "info" directly. apply updates memory at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = context.getSharedPreferences("info", 0).edit();
        editor.clear();
        editor.apply();
    }
}
