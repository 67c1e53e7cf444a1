/* Stand-in for the shop back end's categories, child categories and goods lists paths (part of ShopServer):
 * the seed's "categories" are the main categories, each with its "children" (the right side's
 * sections), whose own "children" are the cells that lead to the search. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

final class Catalog {
    static void install() {
        route("api/Category/GetMainCategory", false, (request, user) -> {
            JsonArray data = new JsonArray();
            for (JsonElement main : table("categories")) {
                JsonObject row = new JsonObject();
                row.add("id", main.getAsJsonObject().get("id"));
                row.add("name", main.getAsJsonObject().get("name"));
                data.add(row);
            }
            return ok(data);
        });
        // The body is the main category's id as a JSON string (ShopServer hands it over as "list")
        route("api/Category/GetAllChildJdCategory", false, (request, user) -> {
            JsonObject main = find("categories", "id", text(request, "list"));
            JsonArray data = new JsonArray();
            if (main != null) {
                for (JsonElement child : main.getAsJsonArray("children")) {
                    JsonObject row = new JsonObject();
                    row.add("id", child.getAsJsonObject().get("id"));
                    row.add("name", child.getAsJsonObject().get("name"));
                    row.add("childCategoryList", child.getAsJsonObject().get("children"));
                    data.add(row);
                }
            }
            return ok(data);
        });
    }
}
