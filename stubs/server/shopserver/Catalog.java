/* Stand-in for the shop back end's categories, child categories, goods lists, product detail,
 * evaluations and collections paths (part of ShopServer):
 * the seed's "categories" are the main categories, each with its "children" (the right side's
 * sections), whose own "children" are the cells that lead to the search. */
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
        // The old product page: the goods row as ProductDetailsBean.dataByID (prices in cents, one
        // sku per row of its "skus" or the goods itself); a missing or withdrawn product has none.
        route("api/Product/ById", false, (request, user) -> {
            JsonObject goods = find("goods", "id", text(request, "productId"));
            JsonObject answer = answer(200, "成功");
            if (goods == null || "0".equals(text(goods, "display"))) {
                return answer;
            }
            JsonObject data = goods.deepCopy();
            long price = cents(goods, "price");
            data.addProperty("price", price);
            data.addProperty("oldPrice", goods.has("oldPrice") ? cents(goods, "oldPrice") : price);
            data.addProperty("originalPrice", data.get("oldPrice").getAsLong());
            data.addProperty("additionalShippingCharge", cents(goods, "shippingCharge"));
            data.addProperty("detailHtml", goods.has("detailHtml") ? text(goods, "detailHtml") : "<p>" + text(goods, "name") + "</p>");
            data.addProperty("isCollected", user != null && collected(user, text(goods, "id")) != null);
            JsonArray skus = new JsonArray();
            for (JsonElement row : goods.has("skus") ? goods.getAsJsonArray("skus") : single(goods)) {
                JsonObject sku = new JsonObject();
                sku.add("id", row.getAsJsonObject().get("id"));
                sku.addProperty("price", cents(row.getAsJsonObject(), "price"));
                sku.addProperty("oldPrice", data.get("oldPrice").getAsLong());
                sku.addProperty("stock", text(row.getAsJsonObject(), "stockQuantity"));
                sku.addProperty("skuAttributesValueName", text(row.getAsJsonObject(), "skuName"));
                skus.add(sku);
            }
            data.add("skuList", skus);
            data.add("evaluationList", evaluations(text(goods, "id")));
            JsonObject store = find("stores", "id", text(goods, "storeId"));
            JsonObject resume = scores(new JsonObject(), "storeId", text(goods, "storeId"));
            resume.addProperty("name", text(store, "storeName"));
            resume.addProperty("logo", text(store, "logo"));
            data.addProperty("storeName", text(store, "storeName"));
            data.add("storeResume", resume);
            answer.add("dataByID", data);
            return answer;
        });
        // One page of a product's evaluations, newest first, under "datas".
        route("api/Evaluation/List", false, (request, user) -> {
            JsonArray all = evaluations(text(request, "productId"));
            int page = Integer.parseInt(text(request, "page")), size = Integer.parseInt(text(request, "pageSize"));
            JsonArray datas = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                datas.add(all.get(i));
            }
            JsonObject answer = answer(200, "成功");
            answer.addProperty("count", all.size());
            answer.add("datas", datas);
            return answer;
        });
        route("api/Collect/Add", true, (request, user) -> {
            for (JsonElement id : request.getAsJsonArray("productIds")) {
                if (collected(user, id.getAsString()) == null) {
                    JsonObject row = new JsonObject();
                    row.add("userId", user.get("id"));
                    row.addProperty("goodsId", id.getAsString());
                    Follows.list("collections").add(row);
                }
            }
            return answer(200, "收藏成功");
        });
        route("api/Collect/Cancel", true, (request, user) -> {
            Follows.list("collections").remove(collected(user, text(request, "productId")));
            return answer(200, "取消收藏成功");
        });
        // The new-year page: the goods row as NewYearProductDetailsBean.data (prices in yuan, one sku
        // per row of its "skus" or the goods itself); a missing or withdrawn product has none.
        route("api/Product/Detail", false, (request, user) -> {
            JsonObject goods = find("goods", "id", text(request, "sku"));
            // the JD page asks by sku id too, and reads its detail under "result"
            goods = goods != null ? goods : JdProducts.goodsOfSku(text(request, "sku"));
            if (goods == null || "0".equals(text(goods, "display"))) {
                return answer(400, "商品已下架");
            }
            JsonObject data = new JsonObject();
            data.add("id", goods.get("id"));
            data.add("name", goods.get("name"));
            data.add("thirdProductId", goods.get("thirdProductId"));
            data.addProperty("detailHtml", goods.has("detailHtml") ? text(goods, "detailHtml") : "<p>" + text(goods, "name") + "</p>");
            data.add("picList", single(goods.get("albumPics")));
            data.add("paramJson", goods.get("params"));
            JsonArray skus = new JsonArray();
            for (JsonElement row : goods.has("skus") ? goods.getAsJsonArray("skus") : single(goods)) {
                JsonObject sku = new JsonObject();
                sku.add("id", row.getAsJsonObject().get("id"));
                sku.addProperty("name", text(row.getAsJsonObject(), "skuName"));
                sku.add("picPath", goods.get("albumPics"));
                sku.addProperty("thirdSkuId", text(row.getAsJsonObject(), "id"));
                sku.add("price", row.getAsJsonObject().get("price"));
                sku.add("originalPrice", goods.has("oldPrice") ? goods.get("oldPrice") : row.getAsJsonObject().get("price"));
                sku.add("weight", goods.get("weight"));
                sku.add("stock", row.getAsJsonObject().get("stockQuantity"));
                skus.add(sku);
            }
            data.add("skuList", skus);
            JsonObject store = new JsonObject();
            store.add("storeId", goods.get("storeId"));
            store.addProperty("storeName", text(find("stores", "id", text(goods, "storeId")), "storeName"));
            data.add("store", store);
            if (request.has("fields")) {
                JsonObject answer = ok(data);
                answer.add("result", JdProducts.detail(goods));
                return answer;
            }
            return ok(data);
        });
        // The product's pictures (the banner), by goods id or third-party id.
        route("api/Product/Picture", false, (request, user) -> {
            JsonObject goods = find("goods", "id", text(request, "productId"));
            goods = goods != null ? goods : find("goods", "thirdProductId", text(request, "productId"));
            JsonArray images = new JsonArray();
            JsonObject image = new JsonObject();
            image.add("path", goods == null ? null : goods.get("albumPics"));
            images.add(image);
            // keyed by the id asked for, as the JD picture answer is
            JsonObject result = new JsonObject();
            if (goods != null) {
                result.add(text(request, "productId"), images);
            }
            JsonObject answer = answer(200, "成功");
            answer.addProperty("success", goods != null);
            answer.add("result", result);
            return answer;
        });
        // Whether num of the sku reach the region: its stock there (a sku's "areaStock" names the
        // provinces whose stock differs) against num.
        route("api/Product/Expect", false, (request, user) -> {
            for (JsonElement g : table("goods")) {
                for (JsonElement row : g.getAsJsonObject().has("skus") ? g.getAsJsonObject().getAsJsonArray("skus") : single(g)) {
                    JsonObject sku = row.getAsJsonObject();
                    if (text(sku, "id").equals(text(request, "sku"))) {
                        JsonObject areas = sku.has("areaStock") ? sku.getAsJsonObject("areaStock") : new JsonObject();
                        String province = text(request, "province");
                        int stock = (areas.has(province) ? areas : sku).get(areas.has(province) ? province : "stockQuantity").getAsInt();
                        return ok(new com.google.gson.JsonPrimitive(stock >= Integer.parseInt(text(request, "num"))));
                    }
                }
            }
            return ok(new com.google.gson.JsonPrimitive(false));
        });
        // [{productId, price}, ...]: into the user's collection (the one the collections list reads)
        route("api/Collect/AddList", true, (request, user) -> {
            for (JsonElement item : request.getAsJsonArray("list")) {
                String id = text(item.getAsJsonObject(), "productId");
                if (collected(user, id) == null) {
                    JsonObject row = new JsonObject();
                    row.add("userId", user.get("id"));
                    row.addProperty("goodsId", id);
                    Follows.list("collections").add(row);
                }
            }
            return answer(200, "收藏成功");
        });
        // The body is the product id as a JSON string
        route("api/Collect/IsCollected", true, (request, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty("isStatus", collected(user, text(request, "list")) != null);
            return ok(data);
        });
        route("api/Collect/Status", true, (request, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty("status", collected(user, text(request, "productId")) != null);
            return ok(data);
        });
    }

    /** Yuan in the seed, cents in the answers. */
    static long cents(JsonObject row, String field) {
        return row.has(field) ? Math.round(row.get(field).getAsDouble() * 100) : 0;
    }

    static JsonArray single(JsonElement goods) {
        JsonArray one = new JsonArray();
        one.add(goods);
        return one;
    }

    /** The user's collection row of this product (the follows' "collections"), or null. */
    static JsonObject collected(JsonObject user, String productId) {
        for (JsonElement row : Follows.list("collections")) {
            if (text(row.getAsJsonObject(), "userId").equals(text(user, "id")) && text(row.getAsJsonObject(), "goodsId").equals(productId)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Into "into": the evaluations of the goods whose field has this value (a store's or one goods'),
        their count, mean level ("5" without any) and share of levels 4 and 5. */
    static JsonObject scores(JsonObject into, String field, String value) {
        int count = 0, good = 0, sum = 0;
        for (JsonElement row : table("evaluations")) {
            JsonObject goods = find("goods", "id", text(row.getAsJsonObject(), "productId"));
            if (goods != null && text(goods, field).equals(value)) {
                int level = row.getAsJsonObject().get("evaluationLevel").getAsInt();
                count++;
                sum += level;
                good += level >= 4 ? 1 : 0;
            }
        }
        into.addProperty("evaluationNum", count);
        into.addProperty("rate", count == 0 ? "5" : String.valueOf((float) sum / count));
        into.addProperty("applauseRate", (count == 0 ? 100 : good * 100 / count) + "%");
        return into;
    }

    /** The product's evaluations, newest first, as the app's beans read them. */
    static JsonArray evaluations(String productId) {
        JsonArray list = new JsonArray();
        for (JsonElement row : table("evaluations")) {
            if (text(row.getAsJsonObject(), "productId").equals(productId)) {
                JsonObject evaluation = row.getAsJsonObject().deepCopy();
                JsonObject author = find("users", "id", text(evaluation, "userId"));
                boolean anonymous = text(evaluation, "isAnonymous").equals("true");
                evaluation.addProperty("evaluationUser", anonymous ? "匿名用户" : author == null ? "" : text(author, "nickName"));
                evaluation.addProperty("evaluationAvatar", anonymous || author == null ? "" : text(author, "avatar"));
                evaluation.addProperty("picPath", text(evaluation, "picPath"));
                list.add(evaluation);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> text(b.getAsJsonObject(), "createTime").compareTo(text(a.getAsJsonObject(), "createTime")));
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return answer;
    }
}
