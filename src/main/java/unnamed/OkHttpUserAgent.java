/*
 * Supplies a fixed user-agent string that names the okhttp client and its version.
 */
package unnamed;

public final class OkHttpUserAgent {
    public static String getUserAgent() {
        return "okhttp/3.12.0";
    }
}
