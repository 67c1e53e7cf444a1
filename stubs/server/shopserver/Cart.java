/* Stand-in for the shop back end's shop car paths (part of ShopServer): the signed-in user's cart
 * lines (seed "cart" rows naming "goods", whose "storeId" names "stores", and maybe one of its
 * "skus"), grouped by store, and their count; goods added (to the same SKU's line), quantities and
 * checks changed (kept within one and the SKU's stock) and lines deleted. Price, stock and name
 * are the SKU's. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.answer;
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
                boolean effective = !"0".equals(text(goods, "display")) && !"0".equals(text(sku(goods, text(line, "skuId")), "stockQuantity"));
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
        // productId, skuInfoId, num (the JD page sends its SKU id alone, as skuId)
        route("api/Cart/Add", true, (request, user) -> {
            String skuId = text(request, request.has("productId") ? "skuInfoId" : "skuId");
            JsonObject goods = request.has("productId") ? find("goods", "id", text(request, "productId")) : JdProducts.goodsOfSku(skuId);
            String goodsId = goods == null ? "" : text(goods, "id");
            JsonObject line = null;
            for (JsonObject l : lines(user)) {
                line = text(l, "goodsId").equals(goodsId) && text(l, "skuId").equals(skuId) ? l : line;
            }
            int num = Integer.parseInt(text(request, "num")) + (line == null ? 0 : line.get("num").getAsInt());
            if (goods == null || "0".equals(text(goods, "display")) || num > sku(goods, skuId).get("stockQuantity").getAsInt()) {
                return answer(400, "库存不足");
            }
            if (line == null) {
                line = new JsonObject();
                int id = 0;
                for (JsonElement row : table("cart")) {
                    id = Math.max(id, Integer.parseInt(text(row.getAsJsonObject(), "id")));
                }
                line.addProperty("id", String.valueOf(id + 1));
                line.add("userId", user.get("id"));
                line.addProperty("goodsId", goodsId);
                line.addProperty("skuId", skuId);
                line.addProperty("skuName", text(sku(goods, skuId), "skuName"));
                line.addProperty("selected", true);
                table("cart").add(line);
            }
            line.addProperty("num", num);
            return answer(200, "加入购物车成功");
        });
        // [{id, num, selected}, ...]
        route("api/Cart/UpdateList", true, (request, user) -> {
            for (JsonElement item : request.getAsJsonArray("list")) {
                JsonObject line = mine(user, text(item.getAsJsonObject(), "id"));
                if (line != null) {
                    update(line, text(item.getAsJsonObject(), "num"));
                    line.addProperty("selected", item.getAsJsonObject().get("selected").getAsBoolean());
                }
            }
            return answer(200, "成功");
        });
        // shopCartId, num: the older page's one line
        route("api/Cart/Update", true, (request, user) -> {
            JsonObject line = mine(user, text(request, "shopCartId"));
            if (line == null) {
                return answer(400, "购物车商品不存在");
            }
            update(line, text(request, "num"));
            return answer(200, "成功");
        });
        // [{id}, ...], or shopCartIds (the older page's list of ids)
        route("api/Cart/Delete", true, (request, user) -> {
            JsonArray ids = request.has("list") ? request.getAsJsonArray("list") : request.getAsJsonArray("shopCartIds");
            for (JsonElement id : ids) {
                table("cart").remove(mine(user, id.isJsonObject() ? text(id.getAsJsonObject(), "id") : id.getAsString()));
            }
            return answer(200, "删除成功");
        });
        // page, pageSize (0: all): the older paged cart, one dataByID row per store, count = stores
        route("api/Cart/Page", true, (request, user) -> {
            Map<String, JsonObject> stores = new LinkedHashMap<>();
            for (JsonObject line : lines(user)) {
                JsonObject goods = find("goods", "id", text(line, "goodsId"));
                String storeId = text(goods, "storeId");
                if (!stores.containsKey(storeId)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", storeId);
                    row.addProperty("storeName", text(find("stores", "id", storeId), "storeName"));
                    row.add("productList", new JsonArray());
                    stores.put(storeId, row);
                }
                JsonObject p = new JsonObject();
                p.addProperty("shopCartId", text(line, "id"));
                p.addProperty("productId", text(goods, "id"));
                p.addProperty("skuInfoId", text(line, "skuId"));
                p.addProperty("name", text(goods, "name"));
                p.addProperty("skuName", text(line, "skuName"));
                p.addProperty("skuPicPath", text(goods, "albumPics"));
                p.addProperty("skuStock", text(sku(goods, text(line, "skuId")), "stockQuantity"));
                p.addProperty("price", sku(goods, text(line, "skuId")).get("price").getAsBigDecimal().movePointRight(2).longValue());
                p.add("quantity", line.get("num"));
                p.addProperty("isEffective", !"0".equals(text(goods, "display")));
                stores.get(storeId).getAsJsonArray("productList").add(p);
            }
            int size = Integer.parseInt(text(request, "pageSize"));
            int from = size <= 0 ? 0 : (Integer.parseInt(text(request, "page")) - 1) * size;
            List<JsonObject> rows = new ArrayList<>(stores.values());
            JsonArray page = new JsonArray();
            rows.subList(Math.min(from, rows.size()), size <= 0 ? rows.size() : Math.min(from + size, rows.size())).forEach(page::add);
            JsonObject answer = answer(200, "成功");
            answer.addProperty("count", rows.size());
            answer.add("dataByID", page);
            return answer;
        });
    }

    /** The user's cart line with this id, or null. */
    static JsonObject mine(JsonObject user, String id) {
        for (JsonObject line : lines(user)) {
            if (text(line, "id").equals(id)) {
                return line;
            }
        }
        return null;
    }

    /** Sets a line's quantity, kept within one and the stock of its SKU. */
    static void update(JsonObject line, String num) {
        int stock = sku(find("goods", "id", text(line, "goodsId")), text(line, "skuId")).get("stockQuantity").getAsInt();
        line.addProperty("num", Math.max(1, Math.min(Integer.parseInt(num), Math.max(1, stock))));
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

    /** The goods' SKU row of this id, or the goods row itself (goods without SKUs, or none named). */
    static JsonObject sku(JsonObject goods, String skuId) {
        JsonObject sku = JdProducts.sku(goods, skuId);
        return sku == null ? goods : sku;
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
        product.addProperty("productPrice", text(sku(goods, text(line, "skuId")), "price"));
        product.addProperty("skuInfoId", text(line, "skuId"));
        product.addProperty("thirdSkuId", text(line, "skuId"));
        product.addProperty("skuInfoName", text(line, "skuName"));
        product.add("weight", goods.get("weight"));
        product.addProperty("skuImageUrl", text(goods, "albumPics"));
        product.add("num", line.get("num"));
        product.add("selected", line.get("selected"));
        product.addProperty("isEffective", effective);
        return product;
    }
}
