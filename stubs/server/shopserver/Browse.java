/* Stand-in for the shop back end's search and category goods paths (part of ShopServer): hot
 * keywords, keyword suggestions, the goods search (keyword, category cell, price range, brand,
 * sort), the store search and a category cell's goods. The seed's "browse" holds the hot keywords
 * and each goods' category cell and brand; sales are counted from the orders. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

final class Browse {
    static void install() {
        route("api/Search/Hot", false, (request, user) -> {
            JsonArray data = new JsonArray();
            for (JsonElement word : browse().getAsJsonArray("hot")) {
                JsonObject row = new JsonObject();
                row.add("keyWord", word);
                data.add(row);
            }
            return ok(data);
        });
        // The body is the typed text as a JSON string: the names of the goods holding it, each with its category
        route("api/Search/Keyword", false, (request, user) -> {
            JsonArray data = new JsonArray();
            for (JsonObject goods : found(text(request, "list"), "")) {
                JsonObject row = new JsonObject();
                row.addProperty("keyword", text(goods, "name"));
                JsonArray categories = new JsonArray();
                categories.add(cellName(info(goods, "category")));
                row.add("categoryArray", categories);
                data.add(row);
            }
            return ok(data);
        });
        // sortType "" (as found), price_asc, price_desc or sale_desc; min/max/brand empty when unset
        route("api/Search/Products", false, (request, user) -> {
            List<JsonObject> rows = found(text(request, "keyword"), text(request, "catId"));
            JsonArray brands = new JsonArray();
            rows.stream().map(g -> new JsonPrimitive(info(g, "brand"))).distinct().forEach(brands::add);
            String min = text(request, "min"), max = text(request, "max"), brand = text(request, "brand");
            rows.removeIf(g -> !min.isEmpty() && price(g).compareTo(new BigDecimal(min)) < 0
                    || !max.isEmpty() && price(g).compareTo(new BigDecimal(max)) > 0
                    || !brand.isEmpty() && !brand.equals(info(g, "brand")));
            sort(rows, text(request, "sortType"));
            JsonArray list = new JsonArray();
            for (JsonElement g : Follows.page(array(rows), Follows.number(request, "pageIndex", 1), Follows.number(request, "pageSize", 20)).getAsJsonArray("datas")) {
                JsonObject goods = g.getAsJsonObject(), row = new JsonObject();
                row.addProperty("wareId", text(goods, "id"));
                row.addProperty("wareName", text(goods, "name"));
                row.addProperty("imageUrl", text(goods, "albumPics"));
                row.addProperty("price", price(goods).setScale(2).toPlainString());
                row.addProperty("originalPrice", goods.has("oldPrice") ? text(goods, "oldPrice") : "");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("brands", brands);
            data.add("productSearchList", list);
            return ok(data);
        });
        // The store search: stores whose name holds the keyword, ten a page
        route("api/Product/Search", false, (request, user) -> {
            JsonArray stores = new JsonArray();
            for (JsonElement s : table("stores")) {
                if (text(s.getAsJsonObject(), "storeName").contains(text(request, "keyword"))) {
                    JsonObject store = new JsonObject();
                    store.addProperty("id", text(s.getAsJsonObject(), "id"));
                    store.addProperty("storeName", text(s.getAsJsonObject(), "storeName"));
                    store.addProperty("storePictruePath", text(Follows.resume(text(s.getAsJsonObject(), "id")), "logo"));
                    stores.add(store);
                }
            }
            return Follows.page(stores, Follows.number(request, "page", 1), 10);
        });
        // A category cell's goods, ten a page; sort 0 default, 1 sales, 20 price up, 21 price down
        route("api/Product/ByCategory", false, (request, user) -> {
            JsonObject answer = Follows.page(products(found("", text(request, "catalogId")), text(request, "sort")), Follows.number(request, "page", 1), 10);
            answer.add("dataByID", answer.get("datas"));
            return answer;
        });
    }

    static JsonObject browse() {
        return ShopServer.store.getAsJsonObject("browse");
    }

    /** The goods' category cell or brand (the seed's "browse"."goods"), "" when it has none. */
    static String info(JsonObject goods, String field) {
        JsonObject all = browse().getAsJsonObject("goods");
        return all.has(text(goods, "id")) ? text(all.getAsJsonObject(text(goods, "id")), field) : "";
    }

    /** Goods on sale whose name holds the keyword, in the category cell when one is given. */
    static List<JsonObject> found(String keyword, String cell) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement g : table("goods")) {
            JsonObject goods = g.getAsJsonObject();
            if (!"0".equals(text(goods, "display")) && text(goods, "name").contains(keyword)
                    && (cell.isEmpty() || cell.equals(info(goods, "category")))) {
                rows.add(goods);
            }
        }
        return rows;
    }

    static void sort(List<JsonObject> rows, String sortType) {
        if (sortType.startsWith("price")) {
            rows.sort(Comparator.comparing(Browse::price));
            if (sortType.equals("price_desc")) {
                Collections.reverse(rows);
            }
        } else if (sortType.equals("sale_desc")) {
            rows.sort(Comparator.comparing((JsonObject g) -> sales(text(g, "id"))).reversed());
        }
    }

    /** The goods as the goods lists read them, in the order of the sort they send: 0 as found, 1 sales, 20 price up, 21 price down. */
    static JsonArray products(List<JsonObject> rows, String sort) {
        sort(rows, "1".equals(sort) ? "sale_desc" : "20".equals(sort) ? "price_asc" : "21".equals(sort) ? "price_desc" : "");
        JsonArray products = new JsonArray();
        rows.forEach(g -> products.add(Follows.product(g)));
        return products;
    }

    static BigDecimal price(JsonObject goods) {
        return goods.get("price").getAsBigDecimal();
    }

    /** How many of the goods the orders hold. */
    static int sales(String goodsId) {
        int sales = 0;
        for (JsonElement order : table("orders")) {
            for (JsonElement sku : order.getAsJsonObject().getAsJsonArray("skuList")) {
                if (text(sku.getAsJsonObject(), "productId").equals(goodsId)) {
                    sales += sku.getAsJsonObject().get("productQuantity").getAsInt();
                }
            }
        }
        return sales;
    }

    /** A category cell's name from the categories' tree. */
    static String cellName(String cell) {
        for (JsonElement main : table("categories")) {
            for (JsonElement child : main.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement c : child.getAsJsonObject().getAsJsonArray("children")) {
                    if (text(c.getAsJsonObject(), "id").equals(cell)) {
                        return text(c.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return "";
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
