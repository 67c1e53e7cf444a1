/* Stand-in for the shop back end's after-sale paths (part of ShopServer), on "refunds" rows, one per
 * order SKU line (orderId + skuInfoId, the line's id as OrderStates gives it): a request for a
 * refund of a paid order's line, the user's requests (state 0 in process, 1 finished), one request
 * with its product, and withdrawing one that still waits for review. Status: 1 waiting for review,
 * 2 approved (send the goods back), 3 waiting for the seller to receive, 4 refunding, 5 refunded,
 * 8 withdrawn, 9 rejected. Prices of the product are in cents, as the list shows them. Also the
 * evaluation of a received order's line ("evaluations" rows). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import static shopserver.ShopServer.answer;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

public final class Refunds {
    static void install() {
        // orderId, skuInfoId, refundType (0 money only, 1 goods and money), refundAmount,
        // refundReason, refundDetail, refundPics (comma-separated upload paths)
        route("api/Refund/Insert", true, (request, user) -> {
            JsonObject order = OrderStates.orderOfSku(text(request, "skuInfoId"));
            if (!OrderStates.mine(order, user) || !text(order, "id").equals(text(request, "orderId"))
                    || OrderStates.state(order) == 0 || OrderStates.state(order) == 5) {
                return answer(400, "订单不可退款");
            }
            if (text(request, "refundReason").isEmpty()) {
                return answer(400, "请选择申请的原因");
            }
            JsonObject old = refund(request, user);
            if (old != null && old.get("refundStatus").getAsInt() != 8) {
                return answer(400, "已申请售后");
            }
            table("refunds").remove(old);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(table("refunds").size() + 1));
            row.add("userId", user.get("id"));
            row.addProperty("orderId", text(order, "id"));
            row.addProperty("orderNum", text(order, "orderNum"));
            row.addProperty("skuInfoId", text(request, "skuInfoId"));
            row.addProperty("refundType", Integer.parseInt(text(request, "refundType")));
            row.addProperty("refundAmount", new BigDecimal(text(request, "refundAmount")));
            for (String field : new String[]{"refundReason", "refundDetail", "refundPics"}) {
                row.addProperty(field, text(request, field));
            }
            row.addProperty("refundStatus", 1);
            row.addProperty("refundOnUtc", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            table("refunds").add(row);
            return answer(200, "申请成功");
        });
        // the order for the refund form, as OrderDetailBean itself (the form's callback reads no wrapper)
        route("api/Order/ById", true, (request, user) -> {
            JsonObject order = find("orders", "id", text(request, "id"));
            return OrderStates.mine(order, user) ? OrderStates.detail(order) : answer(400, "订单不存在");
        });
        // state "0" in process, "1" finished; page from 1, 10 a page, newest first
        route("api/Refund/List", true, (request, user) -> {
            boolean finished = "1".equals(text(request, "state"));
            int skip = (Integer.parseInt(text(request, "page")) - 1) * 10;
            JsonArray datas = new JsonArray();
            JsonArray rows = table("refunds");
            int count = 0;
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                int status = row.get("refundStatus").getAsInt();
                if (text(row, "userId").equals(text(user, "id")) && finished == (status >= 5) && count++ >= skip && datas.size() < 10) {
                    datas.add(withProduct(row));
                }
            }
            JsonObject answer = answer(200, "成功");
            answer.addProperty("count", count);
            answer.add("datas", datas);
            return answer;
        });
        route("api/Refund/Info", true, (request, user) -> {
            JsonObject row = refund(request, user);
            if (row == null) {
                return answer(400, "售后单不存在");
            }
            JsonObject answer = answer(200, "成功");
            answer.add("dataByID", withProduct(row));
            return answer;
        });
        route("api/Refund/Cancel", true, (request, user) -> {
            JsonObject row = refund(request, user);
            if (row == null || row.get("refundStatus").getAsInt() != 1) {
                return answer(400, "售后单不可撤销");
            }
            row.addProperty("refundStatus", 8);
            row.addProperty("refundFinishedOnUtc", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return answer(200, "已撤销申请");
        });
        // an evaluation of a received order's SKU line: score 1-5 and text, once per line
        route("api/Evaluation/Insert", true, (request, user) -> {
            JsonObject order = OrderStates.orderOfSku(text(request, "skuInfoId"));
            if (!OrderStates.mine(order, user) || !text(order, "id").equals(text(request, "orderId")) || OrderStates.state(order) != 3) {
                return answer(400, "订单不可评价");
            }
            if (find("evaluations", "skuInfoId", text(request, "skuInfoId")) != null) {
                return answer(400, "已评价");
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"orderId", "skuInfoId"}) {
                row.addProperty(field, text(request, field));
            }
            row.addProperty("evaluations", text(request, "content"));
            for (int i = 0; i < order.getAsJsonArray("skuList").size(); i++) {
                if (OrderStates.skuId(order, i).equals(text(request, "skuInfoId"))) {
                    row.addProperty("productId", text(order.getAsJsonArray("skuList").get(i).getAsJsonObject(), "productId"));
                }
            }
            row.addProperty("evaluationLevel", Integer.parseInt(text(request, "score")));
            row.addProperty("isAnonymous", Boolean.parseBoolean(text(request, "isAnonymous")));
            row.add("userId", user.get("id"));
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            table("evaluations").add(row);
            return answer(200, "评价成功");
        });
    }

    /** The user's request for the order SKU line named by orderId and skuInfoId, or null. */
    static JsonObject refund(JsonObject request, JsonObject user) {
        for (JsonElement row : table("refunds")) {
            JsonObject refund = row.getAsJsonObject();
            if (text(refund, "orderId").equals(text(request, "orderId")) && text(refund, "skuInfoId").equals(text(request, "skuInfoId"))
                    && text(refund, "userId").equals(text(user, "id"))) {
                return refund;
            }
        }
        return null;
    }

    /** The row with the product of its SKU line, as RefundAfterSaleBean's ProductBean reads it. */
    static JsonObject withProduct(JsonObject row) {
        JsonObject order = find("orders", "id", text(row, "orderId"));
        JsonObject data = row.deepCopy();
        JsonObject product = new JsonObject();
        JsonArray skus = new JsonArray();
        if (order != null) {
            for (int i = 0; i < order.getAsJsonArray("skuList").size(); i++) {
                JsonObject sku = order.getAsJsonArray("skuList").get(i).getAsJsonObject();
                if (OrderStates.skuId(order, i).equals(text(row, "skuInfoId"))) {
                    product.addProperty("id", text(sku, "productId"));
                    product.addProperty("name", text(sku, "productName"));
                    product.addProperty("albumPics", text(sku, "skuPics"));
                    product.addProperty("price", sku.get("price").getAsBigDecimal().movePointRight(2).intValue());
                    product.addProperty("storeName", text(order, "storeName"));
                    JsonObject skuInfo = new JsonObject();
                    skuInfo.addProperty("id", text(sku, "skuInfoId"));
                    skuInfo.addProperty("skuAttributesValueName", text(sku, "skuAttributesValueName"));
                    skus.add(skuInfo);
                }
            }
        }
        product.add("skuList", skus);
        data.add("product", product);
        return data;
    }
}
