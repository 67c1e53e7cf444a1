/* Stand-in for the shop back end's app version and home page paths (part of ShopServer): the
 * latest version is the seed's "appVersion"; a test may set a newer one. */
package shopserver;

import com.google.gson.JsonObject;

import static shopserver.ShopServer.route;

public final class AppInfo {
    static void install() {
        route("api/App/LastVersion", false, (request, user) -> ShopServer.ok(ShopServer.store.getAsJsonObject("appVersion")));
    }

    /** Sets the latest version the back end answers (after start()), with its update notes. */
    public static void setLatestVersion(String version, String content) {
        JsonObject v = ShopServer.store.getAsJsonObject("appVersion");
        v.addProperty("latestVersion", version);
        v.addProperty("latestUpdateContent", content);
        v.addProperty("mustBeUpdateContent", content);
    }
}
