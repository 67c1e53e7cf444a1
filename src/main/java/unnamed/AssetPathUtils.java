/*
 * Two prefix checks on a URL string; both return false for null or empty input before the prefix
 * is tested.
 */
package unnamed;

import android.text.TextUtils;

public class AssetPathUtils {

    public static boolean isAssetPath(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("file:///android_asset/");
    }

    public static boolean isAbsolutePath(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("/");
    }
}
