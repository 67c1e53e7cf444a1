package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name (the manifest's versionName), or "" when it can't be read.
 */
public class AppVersionUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
