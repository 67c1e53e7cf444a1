/* Stand-in for the shop back end's order state paths (part of ShopServer), on the "orders" rows
 * that Orders creates: the user's orders by status, one order's detail (address, amounts, SKU
 * lines), cancel an unpaid order (stock goes back), confirm receipt of a shipped one, delete a
 * finished or cancelled one, and the tracking of a shipped SKU. ship(orderId) is the warehouse's
 * side: a test calls it to send an order out. Status: 0 to pay, 1 to ship, 2 to receive, 3 done,
 * 5 cancelled. A SKU line's id is its own "id" or orderId-N (N from 1). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import static shopserver.ShopServer.answer;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

public final class OrderStates {
    static void install() {
        // status (-1 all), pageIndex from 1, pageSize; newest first
        route("api/Order/List", true, (request, user) -> {
            int status = Integer.parseInt(text(request, "status"));
            int size = Integer.parseInt(text(request, "pageSize"));
            int skip = (Integer.parseInt(text(request, "pageIndex")) - 1) * size;
            JsonArray data = new JsonArray();
            JsonArray orders = table("orders");
            for (int i = orders.size() - 1; i >= 0 && data.size() < size; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (mine(order, user) && (status == -1 || state(order) == status) && skip-- <= 0) {
                    data.add(order);
                }
            }
            return ok(data);
        });
        // the order id as a JSON string
        route("api/Order/Detail", true, (request, user) -> {
            JsonObject order = find("orders", "id", text(request, "list"));
            return mine(order, user) ? ok(detail(order)) : answer(400, "订单不存在");
        });
        route("api/Order/Cancel", true, (request, user) -> {
            JsonObject order = find("orders", "id", text(request, "id"));
            if (!mine(order, user) || state(order) != 0) {
                return answer(400, "订单不可取消");
            }
            for (JsonElement sku : order.getAsJsonArray("skuList")) {
                JsonObject goods = find("goods", "id", text(sku.getAsJsonObject(), "productId"));
                if (goods != null) {
                    goods = Cart.sku(goods, text(sku.getAsJsonObject(), "skuInfoId"));
                    goods.addProperty("stockQuantity", goods.get("stockQuantity").getAsInt() + sku.getAsJsonObject().get("productQuantity").getAsInt());
                }
            }
            order.addProperty("orderStatus", 5);
            return answer(200, "已取消");
        });
        // [{id: skuId}, ...]: every order holding one of these SKUs is received, once all are checked
        route("api/Order/Received", true, (request, user) -> {
            java.util.Set<JsonObject> orders = new java.util.LinkedHashSet<>();
            for (JsonElement item : request.getAsJsonArray("list")) {
                JsonObject order = orderOfSku(text(item.getAsJsonObject(), "id"));
                if (!mine(order, user) || state(order) != 2) {
                    return answer(400, "订单不可确认收货");
                }
                orders.add(order);
            }
            for (JsonObject order : orders) {
                order.addProperty("orderStatus", 3);
                order.getAsJsonObject("shipping").getAsJsonArray("trackList").add(step("已签收，感谢使用"));
            }
            return answer(200, "已确认收货");
        });
        route("api/Order/Delete", true, (request, user) -> {
            JsonObject order = find("orders", "id", text(request, "id"));
            if (!mine(order, user) || (state(order) != 3 && state(order) != 5)) {
                return answer(400, "订单不可删除");
            }
            table("orders").remove(order);
            return answer(200, "已删除");
        });
        // the order SKU's id as a JSON string
        route("api/Order/Track", true, (request, user) -> {
            JsonObject order = orderOfSku(text(request, "list"));
            if (!mine(order, user) || !order.has("shipping")) {
                return answer(400, "暂无物流信息");
            }
            JsonObject data = order.getAsJsonObject("shipping").deepCopy();
            JsonArray newestFirst = new JsonArray();
            JsonArray steps = data.getAsJsonArray("trackList");
            for (int i = steps.size() - 1; i >= 0; i--) {
                newestFirst.add(steps.get(i));
            }
            data.add("trackList", newestFirst);
            return ok(data);
        });
    }

    /** The warehouse sends the order out (paid or not): status 2, a waybill on every SKU line. */
    public static void ship(String orderId) {
        synchronized (ShopServer.class) {
            JsonObject order = find("orders", "id", orderId);
            JsonObject shipping = new JsonObject();
            shipping.addProperty("name", "顺丰速运");
            shipping.addProperty("icon", "images/express/sf.png");
            shipping.addProperty("phone", "95338");
            shipping.addProperty("orderNo", "SF" + text(order, "orderNum"));
            JsonArray steps = new JsonArray();
            steps.add(step("商家已发货，包裹等待揽收"));
            steps.add(step("快递员已揽件"));
            shipping.add("trackList", steps);
            order.add("shipping", shipping);
            for (JsonElement sku : order.getAsJsonArray("skuList")) {
                sku.getAsJsonObject().addProperty("shippingOrder", text(shipping, "orderNo"));
            }
            order.addProperty("orderStatus", 2);
        }
    }

    /** The mine tab's counters: the user's orders to pay, to ship, to receive and done (status 0 to 3). */
    static void counters(JsonObject data, JsonObject user) {
        String[] names = {"pendingPaymentCount", "pendingDeliveryCount", "receiptCount", "completedCount"};
        for (int status = 0; status < names.length; status++) {
            int count = 0;
            for (JsonElement row : table("orders")) {
                count += mine(row.getAsJsonObject(), user) && state(row.getAsJsonObject()) == status ? 1 : 0;
            }
            data.addProperty(names[status], count);
        }
    }

    static boolean mine(JsonObject order, JsonObject user) {
        return order != null && text(order, "userId").equals(text(user, "id"));
    }

    static int state(JsonObject order) {
        return order.get("orderStatus").getAsInt();
    }

    static JsonObject step(String msg) {
        JsonObject step = new JsonObject();
        step.addProperty("msg", msg);
        step.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return step;
    }

    static String skuId(JsonObject order, int i) {
        String id = text(order.getAsJsonArray("skuList").get(i).getAsJsonObject(), "id");
        return id.isEmpty() ? text(order, "id") + "-" + (i + 1) : id;
    }

    static JsonObject orderOfSku(String skuId) {
        for (JsonElement row : table("orders")) {
            JsonObject order = row.getAsJsonObject();
            for (int i = 0; i < order.getAsJsonArray("skuList").size(); i++) {
                if (skuId(order, i).equals(skuId)) {
                    return order;
                }
            }
        }
        return null;
    }

    /** The order as OrderDetailBean reads it; type 0 is a pick-up station's (transfer fee) order. */
    static JsonObject detail(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", text(order, "id"));
        data.addProperty("orderNum", text(order, "orderNum"));
        data.add("orderStatus", order.get("orderStatus"));
        data.addProperty("customerRemark", text(order, "remark"));
        data.addProperty("createdOnUtc", text(order, "createdOnUtc"));
        data.add("orderShipping", order.get("orderShipping"));
        data.add("transferFee", order.get("transferFee"));
        JsonObject address = find("addresses", "id", text(order, "addressId"));
        if (address != null) {
            JsonObject place = address;
            if (address.get("addressType").getAsInt() == 0) {
                place = find("pickUpStations", "id", text(address, "pickUpStationId")).getAsJsonObject("transportCompany");
            }
            data.add("orderType", address.get("addressType"));
            data.addProperty("addressContactName", text(address, "name"));
            data.addProperty("addressPhone", text(address, "phoneNumber"));
            data.addProperty("addressProvince", text(place, "provinceName"));
            data.addProperty("addressCity", text(place, "cityName"));
            data.addProperty("addressCounty", text(place, "countryName"));
            data.addProperty("addressTown", "0".equals(text(place, "townName")) ? "" : text(place, "townName"));
            data.addProperty("addressDetail", text(place, "detailAddress"));
        }
        BigDecimal goods = BigDecimal.ZERO;
        JsonArray skuList = new JsonArray();
        for (int i = 0; i < order.getAsJsonArray("skuList").size(); i++) {
            JsonObject sku = order.getAsJsonArray("skuList").get(i).getAsJsonObject().deepCopy();
            sku.addProperty("id", skuId(order, i));
            goods = goods.add(sku.get("price").getAsBigDecimal().multiply(sku.get("productQuantity").getAsBigDecimal()));
            skuList.add(sku);
        }
        data.addProperty("orderProduct", goods.toPlainString());
        data.add("skuList", skuList);
        return data;
    }
}
