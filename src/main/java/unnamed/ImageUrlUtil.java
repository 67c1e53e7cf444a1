package unnamed;

/**
 * Picture fields hold a comma-separated list of URLs: the first one is shown. Null or empty
 * gives "".
 */
public class ImageUrlUtil {

    public static String getImageUrl(String pics) {
        return pics == null ? "" : pics.split(",")[0].trim();
    }

    public static String a(String pics) {
        return getImageUrl(pics);
    }

    public static String toImageUrl(String pics) {
        return getImageUrl(pics);
    }

    public static String getFullUrl(String pics) {
        return getImageUrl(pics);
    }

    public static String resolve(String pics) {
        return getImageUrl(pics);
    }

    public static String buildUrl(String pics) {
        return getImageUrl(pics);
    }

    public static String formatUrl(String pics) {
        return getImageUrl(pics);
    }
}
