/* Stand-in for the shop back end's followed stores and collected products (part of ShopServer):
 * the seed's "follows" holds "attention" (user follows store), "storeResumes" (a store's logo; its
 * scores come from the evaluations), "storeCategories" (a store's categories, each naming its
 * "goodsIds", a child also its "parentCategoryId") and "collections" (user collected goods). Store
 * paths answer ApiClient's shape (datas/dataByID/count at the top). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.answer;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.text;

/**
 * Answers the store, follow and collection routes from arrays kept under the seed's "follows"
 * object, and list() creates each of those arrays empty on first use. Most routes page their
 * results through page(), which adds the total count, and Collect/List passes on only that page's
 * datas.
 */
final class Follows {
    static void install() {
        route("api/Store/Info", false, (request, user) -> {
            JsonObject store = find("stores", "id", text(request, "storeId"));
            if (store == null) {
                return answer(400, "没有这家店铺");
            }
            JsonObject resume = resume(text(store, "id"));
            JsonObject info = new JsonObject();
            info.addProperty("id", text(store, "id"));
            info.addProperty("storeName", text(store, "storeName"));
            info.addProperty("storeLogoPath", text(resume, "logo"));
            info.addProperty("isUserAttention", user != null && following(user, text(store, "id")) != null);
            info.addProperty("rate", text(resume, "rate"));
            info.addProperty("evaluationNum", number(resume, "evaluationNum", 0));
            info.addProperty("applauseRate", text(resume, "applauseRate"));
            JsonObject answer = answer(200, "成功");
            answer.add("dataByID", info);
            return answer;
        });
        // the signed request for binding an Alipay account (the Alipay stand-in then refuses it)
        route("api/Alipay/LoginSign", true, (request, user) -> {
            // Each field holds its own name joined to the user id, not a real Alipay value or
            // signature, so Alipay itself could not verify this request.
            JsonObject sign = new JsonObject();
            for (String f : new String[] {"app_id", "pid", "apiname", "methodname", "app_name", "biz_type", "product_id", "scope", "target_id", "auth_type", "sign_type", "sign"}) {
                sign.addProperty(f, f + "-" + text(user, "id"));
            }
            JsonObject answer = answer(200, "成功");
            answer.add("datas", sign);
            return answer;
        });
        // state 1 follows the store, 0 unfollows it
        route("api/Store/Attention", true, (request, user) -> {
            String storeId = text(request, "storeId");
            if (find("stores", "id", storeId) == null) {
                return answer(400, "没有这家店铺");
            }
            JsonObject row = following(user, storeId);
            if ("1".equals(text(request, "state")) && row == null) {
                row = new JsonObject();
                row.add("userId", user.get("id"));
                row.addProperty("storeId", storeId);
                list("attention").add(row);
            } else if ("0".equals(text(request, "state")) && row != null) {
                list("attention").remove(row);
            }
            return answer(200, "成功");
        });
        route("api/Store/Followed", true, (request, user) -> {
            JsonArray datas = new JsonArray();
            for (JsonElement r : list("attention")) {
                if (mine(r, user)) {
                    datas.add(followedStore(text(r.getAsJsonObject(), "storeId")));
                }
            }
            return page(datas, 1, datas.size());
        });
        // the store's top-level categories, each with its children (those naming it as
        // "parentCategoryId"), for the store page's type 1 and the followed store's categories tab
        // (sort "1" with pageSize), else its goods by sort (0 default, 1 sales, 20/21 price up/down)
        route("api/Store/Products", false, (request, user) -> {
            String storeId = text(request, "storeId");
            JsonArray datas = new JsonArray();
            if ("1".equals(text(request, "type")) || "1".equals(text(request, "sort")) && request.has("pageSize")) {
                for (JsonElement c : list("storeCategories")) {
                    if (text(c.getAsJsonObject(), "storeId").equals(storeId) && text(c.getAsJsonObject(), "parentCategoryId").isEmpty()) {
                        JsonObject category = c.getAsJsonObject().deepCopy();
                        category.remove("goodsIds");
                        category.add("childStoreCategoryList", new JsonArray());
                        for (JsonElement k : list("storeCategories")) {
                            if (text(k.getAsJsonObject(), "parentCategoryId").equals(text(category, "id"))) {
                                category.getAsJsonArray("childStoreCategoryList").add(k);
                            }
                        }
                        datas.add(category);
                    }
                }
            } else {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement g : ShopServer.table("goods")) {
                    if (text(g.getAsJsonObject(), "storeId").equals(storeId) && !"0".equals(text(g.getAsJsonObject(), "display"))) {
                        rows.add(g.getAsJsonObject());
                    }
                }
                datas = Browse.products(rows, text(request, "sort"));
            }
            return page(datas, number(request, "page", 1), number(request, "pageSize", 10));
        });
        route("api/Store/ProductsByCategory", false, (request, user) -> {
            JsonObject category = row("storeCategories", "id", text(request, "catalogId"));
            List<JsonObject> rows = new ArrayList<>();
            if (category != null) {
                for (JsonElement id : category.getAsJsonArray("goodsIds")) {
                    rows.add(find("goods", "id", id.getAsString()));
                }
            }
            return page(Browse.products(rows, text(request, "sort")), number(request, "page", 1), number(request, "pageSize", 10));
        });
        // pageSize and pageIndex come in the query
        route("api/Collect/List", true, (request, user) -> {
            JsonArray all = new JsonArray();
            for (JsonElement r : list("collections")) {
                if (mine(r, user)) {
                    JsonObject goods = find("goods", "id", text(r.getAsJsonObject(), "goodsId"));
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(goods, "id"));
                    item.addProperty("wareName", text(goods, "name"));
                    item.addProperty("imageUrl", text(goods, "albumPics"));
                    all.add(item);
                }
            }
            return ok(page(all, number(request, "pageIndex", 1), number(request, "pageSize", 10)).get("datas"));
        });
        // The body is a list of {"productId": ...}
        route("api/Collect/CancelList", true, (request, user) -> {
            for (JsonElement p : request.getAsJsonArray("list")) {
                String goodsId = text(p.getAsJsonObject(), "productId");
                for (JsonElement r : new ArrayList<>(toList(list("collections")))) {
                    if (mine(r, user) && text(r.getAsJsonObject(), "goodsId").equals(goodsId)) {
                        list("collections").remove(r);
                    }
                }
            }
            return answer(200, "已取消收藏");
        });
    }

    static JsonArray list(String name) {
        JsonObject follows = ShopServer.store.getAsJsonObject("follows");
        if (!follows.has(name)) {
            follows.add(name, new JsonArray());
        }
        return follows.getAsJsonArray(name);
    }

    static List<JsonElement> toList(JsonArray array) {
        List<JsonElement> rows = new ArrayList<>();
        array.forEach(rows::add);
        return rows;
    }

    static JsonObject row(String name, String field, String value) {
        for (JsonElement r : list(name)) {
            if (text(r.getAsJsonObject(), field).equals(value)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** The store's logo (none when the seed has none) and its scores from its goods' evaluations. */
    static JsonObject resume(String storeId) {
        JsonObject resume = row("storeResumes", "storeId", storeId);
        return Catalog.scores(resume == null ? new JsonObject() : resume.deepCopy(), "storeId", storeId);
    }

    static boolean mine(JsonElement row, JsonObject user) {
        return text(row.getAsJsonObject(), "userId").equals(text(user, "id"));
    }

    static JsonObject following(JsonObject user, String storeId) {
        for (JsonElement r : list("attention")) {
            if (mine(r, user) && text(r.getAsJsonObject(), "storeId").equals(storeId)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    static int number(JsonObject request, String field, int absent) {
        return text(request, field).isEmpty() ? absent : Integer.parseInt(text(request, field));
    }

    /** One page of rows (pages from 1) with the total count. */
    static JsonObject page(JsonArray rows, int page, int size) {
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, rows.size()); i++) {
            datas.add(rows.get(i));
        }
        JsonObject answer = answer(200, "成功");
        answer.addProperty("count", rows.size());
        answer.add("datas", datas);
        return answer;
    }

    /** A followed store as AttentionStoreBean.DatasBean reads it. */
    static JsonObject followedStore(String storeId) {
        JsonObject store = find("stores", "id", storeId);
        JsonObject resume = resume(storeId);
        JsonObject data = new JsonObject();
        data.addProperty("id", storeId);
        data.addProperty("storeName", text(store, "storeName"));
        data.addProperty("storeLogoPath", text(resume, "logo"));
        data.addProperty("isFollow", true);
        JsonObject storeResume = resume.deepCopy();
        storeResume.addProperty("name", text(store, "storeName"));
        data.add("storeResume", storeResume);
        return data;
    }

    /** A store's goods row as the product lists read it: price in cents, tags, evaluation. */
    static JsonObject product(JsonObject goods) {
        JsonObject product = new JsonObject();
        product.addProperty("id", text(goods, "id"));
        product.addProperty("name", text(goods, "name"));
        product.addProperty("price", Math.round(goods.get("price").getAsDouble() * 100));
        product.addProperty("albumPics", text(goods, "albumPics"));
        product.addProperty("storeId", text(goods, "storeId"));
        product.add("productTags", new JsonArray());
        JsonObject scores = Catalog.scores(new JsonObject(), "id", text(goods, "id"));
        product.add("evaluationNum", scores.get("evaluationNum"));
        product.add("bestRate", scores.get("applauseRate"));
        return product;
    }
}
