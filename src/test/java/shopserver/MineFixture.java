package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/** What the mine-tab tests read from the stand-in's store, and how they put back what they changed. */
public final class MineFixture {
    /** User 1's profile and the address book as seed.json has them again. */
    public static void reset() throws IOException {
        JsonObject seed = ShopServer.load();
        synchronized (ShopServer.class) {
            JsonObject user = ShopServer.find("users", "id", "1");
            for (Map.Entry<String, JsonElement> field : seed.getAsJsonArray("users").get(0).getAsJsonObject().entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
            ShopServer.store.add("addresses", seed.get("addresses"));
        }
    }

    /** A field of user 1's profile. */
    public static String user(String field) {
        return ShopServer.text(ShopServer.find("users", "id", "1"), field);
    }

    /** A field of the stored address with this id. */
    public static String address(String id, String field) {
        return ShopServer.text(ShopServer.find("addresses", "id", id), field);
    }

    /** Whether a file of that name was uploaded. */
    public static boolean uploaded(String name) {
        return ShopServer.table("files").toString().contains("\"" + name + "\"");
    }
}
