/* Stand-in for the shop back end's shop car paths (part of ShopServer): the signed-in user's cart
 * lines (seed "cart" rows naming "goods", whose "storeId" names "stores"), grouped by store, and
 * their count. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

final class Cart {
    static void install() {
        route("api/Cart/Count", true, (request, user) -> ok(new JsonPrimitive(lines(user).size())));
        // One row per store (itemType 0); goods taken off sale or out of stock go into one last
        // row (itemType 1).
        route("api/Cart/List", true, (request, user) -> {
            Map<String, JsonObject> stores = new LinkedHashMap<>();
            JsonArray invalid = new JsonArray();
            for (JsonObject line : lines(user)) {
                JsonObject goods = find("goods", "id", text(line, "goodsId"));
                boolean effective = !"0".equals(text(goods, "display")) && !"0".equals(text(goods, "stockQuantity"));
                JsonObject product = product(line, goods, effective);
                if (!effective) {
                    invalid.add(product);
                    continue;
                }
                String storeId = text(goods, "storeId");
                if (!stores.containsKey(storeId)) {
                    stores.put(storeId, row(storeId, text(find("stores", "id", storeId), "storeName"), 0));
                }
                stores.get(storeId).getAsJsonArray("productList").add(product);
            }
            JsonArray list = new JsonArray();
            stores.values().forEach(list::add);
            if (invalid.size() > 0) {
                JsonObject row = row("", "", 1);
                row.add("productList", invalid);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("storeList", list);
            return ok(data);
        });
    }

    /** The user's cart rows. */
    static List<JsonObject> lines(JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement row : table("cart")) {
            if (text(row.getAsJsonObject(), "userId").equals(text(user, "id"))) {
                lines.add(row.getAsJsonObject());
            }
        }
        return lines;
    }

    static JsonObject row(String id, String storeName, int itemType) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("storeName", storeName);
        row.addProperty("itemType", itemType);
        row.add("productList", new JsonArray());
        return row;
    }

    /** A cart line as the app's ShopCarBean.ProductListBean reads it. */
    static JsonObject product(JsonObject line, JsonObject goods, boolean effective) {
        JsonObject product = new JsonObject();
        product.addProperty("id", text(line, "id"));
        product.addProperty("productId", text(goods, "id"));
        product.addProperty("productName", text(goods, "name"));
        product.addProperty("productPrice", text(goods, "price"));
        product.addProperty("skuInfoName", text(line, "skuName"));
        product.addProperty("skuImageUrl", text(goods, "albumPics"));
        product.add("num", line.get("num"));
        product.add("selected", line.get("selected"));
        product.addProperty("isEffective", effective);
        return product;
    }
}
