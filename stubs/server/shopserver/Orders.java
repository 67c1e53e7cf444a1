/* Stand-in for the shop back end's order and payment paths (part of ShopServer): freight of an
 * order to an address (per store, free from FREE_FROM; a pick-up station adds a transfer fee per
 * store by weight), order creation (one order per store, priced from each line's SKU, its stock taken,
 * status 0 = unpaid; seed "orders" rows in OrderListBean's fields), and the Alipay and WeChat pay
 * requests for unpaid orders (the signed order string; the SDK stand-ins decide it's not paid). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

import static shopserver.ShopServer.answer;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

final class Orders {
    static final BigDecimal SHIPPING = new BigDecimal("10.00");
    static final BigDecimal FREE_FROM = new BigDecimal("99.00");
    static final BigDecimal TRANSFER_BASE = new BigDecimal("5.00");
    static final BigDecimal TRANSFER_PER_KG = new BigDecimal("2.00");

    static void install() {
        // addressId, storeList [{storeId, productList [{productId, productQuantity, weight}]}]
        route("api/Order/Freight", true, (request, user) -> {
            if (address(request, user) == null) {
                return answer(400, "请选择收货地址");
            }
            BigDecimal fee = BigDecimal.ZERO;
            for (JsonElement store : list(request, "storeList")) {
                fee = fee.add(shipping(goodsTotal(store.getAsJsonObject())));
            }
            JsonObject data = new JsonObject();
            data.addProperty("shippingFee", money(fee));
            return ok(data);
        });
        // [{productList [{weight, productQuantity}]}] per store, for a pick-up station
        route("api/Order/TransferFee", true, (request, user) -> {
            BigDecimal fee = BigDecimal.ZERO;
            for (JsonElement store : list(request, "list")) {
                fee = fee.add(transferFee(weight(store.getAsJsonObject())));
            }
            return ok(new JsonPrimitive(money(fee)));
        });
        // addressId, storeList [{storeId, remark, productList [{productId, skuId, productQuantity, weight}]}];
        // the answer carries orderTotal and orderList without data (the app reads it whole)
        route("api/Order/Create", true, (request, user) -> {
            JsonObject address = address(request, user);
            if (address == null) {
                return answer(400, "请选择收货地址");
            }
            JsonArray stores = list(request, "storeList");
            for (JsonElement store : stores) {
                for (JsonElement p : store.getAsJsonObject().getAsJsonArray("productList")) {
                    JsonObject goods = find("goods", "id", text(p.getAsJsonObject(), "productId"));
                    int num = Integer.parseInt(text(p.getAsJsonObject(), "productQuantity"));
                    if (goods == null || "0".equals(text(goods, "display")) || num < 1 || num > sku(p.getAsJsonObject()).get("stockQuantity").getAsInt()) {
                        return answer(400, (goods == null ? "商品" : text(goods, "name")) + "库存不足");
                    }
                }
            }
            boolean pickUp = address.get("addressType").getAsInt() == 0;
            BigDecimal total = BigDecimal.ZERO;
            JsonArray orderList = new JsonArray();
            for (JsonElement s : stores) {
                JsonObject store = s.getAsJsonObject();
                JsonObject order = new JsonObject();
                String id = String.valueOf(lastId() + 1);
                order.addProperty("id", id);
                order.addProperty("orderNum", String.format("2026%08d", Integer.parseInt(id)));
                order.add("userId", user.get("id"));
                order.addProperty("addressId", text(address, "id"));
                order.addProperty("storeId", text(store, "storeId"));
                order.addProperty("storeName", text(find("stores", "id", text(store, "storeId")), "storeName"));
                order.addProperty("remark", text(store, "remark"));
                order.addProperty("orderStatus", 0);
                order.addProperty("createdOnUtc", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                JsonArray skuList = new JsonArray();
                for (JsonElement p : store.getAsJsonArray("productList")) {
                    JsonObject goods = find("goods", "id", text(p.getAsJsonObject(), "productId"));
                    JsonObject row = sku(p.getAsJsonObject());
                    int num = Integer.parseInt(text(p.getAsJsonObject(), "productQuantity"));
                    row.addProperty("stockQuantity", row.get("stockQuantity").getAsInt() - num);
                    JsonObject sku = new JsonObject();
                    sku.addProperty("productId", text(goods, "id"));
                    sku.addProperty("skuInfoId", text(p.getAsJsonObject(), "skuId"));
                    sku.addProperty("productName", text(goods, "name"));
                    sku.addProperty("skuPics", text(goods, "albumPics"));
                    sku.addProperty("skuAttributesValueName", text(row, "skuName"));
                    sku.add("price", row.get("price"));
                    sku.addProperty("productQuantity", num);
                    skuList.add(sku);
                }
                order.add("skuList", skuList);
                BigDecimal goodsTotal = goodsTotal(store);
                BigDecimal shipping = shipping(goodsTotal);
                BigDecimal transfer = pickUp ? transferFee(weight(store)) : BigDecimal.ZERO;
                BigDecimal orderTotal = goodsTotal.add(shipping).add(transfer);
                order.addProperty("orderShipping", shipping);
                order.addProperty("transferFee", transfer);
                order.addProperty("orderTotal", orderTotal);
                table("orders").add(order);
                total = total.add(orderTotal);
                JsonObject item = new JsonObject();
                item.addProperty("orderId", id);
                item.addProperty("orderNum", text(order, "orderNum"));
                orderList.add(item);
            }
            JsonObject answer = answer(200, "下单成功");
            answer.addProperty("orderTotal", money(total));
            answer.add("orderList", orderList);
            return answer;
        });
        // products [{productId, productQuantity}]: the older order page's freight, whole yuan, as dataByID
        route("api/Order/ShippingCharge", true, (request, user) -> {
            JsonObject store = new JsonObject();
            store.add("productList", list(request, "products"));
            JsonObject answer = answer(200, "成功");
            answer.addProperty("dataByID", shipping(goodsTotal(store)).intValue());
            return answer;
        });
        // order {ShippingAddressId, storeList [{storeId, remark, productList [{productId, skuInfoId, productQuantity}]}]}:
        // the older order page's orders, made as api/Order/Create makes them; dataByID {code, orderIdList, totalAmount (goods, cents)}
        route("api/Order/Insert", true, (request, user) -> {
            JsonObject order = request.getAsJsonObject("order");
            JsonObject create = new JsonObject();
            create.addProperty("addressId", text(order, "ShippingAddressId"));
            BigDecimal goods = BigDecimal.ZERO;
            JsonArray stores = new JsonArray();
            for (JsonElement s : list(order, "storeList")) {
                JsonObject store = s.getAsJsonObject().deepCopy();
                for (JsonElement p : store.getAsJsonArray("productList")) {
                    p.getAsJsonObject().add("skuId", p.getAsJsonObject().get("skuInfoId"));
                }
                goods = goods.add(goodsTotal(store));
                stores.add(store);
            }
            create.add("storeList", stores);
            JsonObject made = ShopServer.routes.get("/api/Order/Create").handle(create, user);
            if (made.get("code").getAsInt() != 200) {
                return made;
            }
            JsonObject data = new JsonObject();
            data.addProperty("code", 200);
            JsonArray ids = new JsonArray();
            made.getAsJsonArray("orderList").forEach(o -> ids.add(o.getAsJsonObject().get("orderId")));
            data.add("orderIdList", ids);
            data.addProperty("totalAmount", goods.movePointRight(2).longValue());
            JsonObject answer = answer(200, "下单成功");
            answer.add("dataByID", data);
            return answer;
        });
        // price, orderIds: the request for the Alipay SDK, signed, under "datas"
        route("api/Pay/Alipay", true, (request, user) -> {
            String refused = unpaid(request, user);
            if (refused != null) {
                return answer(400, refused);
            }
            JsonObject datas = new JsonObject();
            datas.addProperty("app_id", "2021000000000000");
            datas.addProperty("method", "alipay.trade.app.pay");
            datas.addProperty("charset", "utf-8");
            datas.addProperty("format", "JSON");
            datas.addProperty("sign_type", "RSA2");
            datas.addProperty("timestamp", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            datas.addProperty("version", "1.0");
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", String.join(",", ids(request)));
            biz.addProperty("total_amount", text(request, "price"));
            biz.addProperty("subject", "订单支付");
            datas.addProperty("biz_content", biz.toString());
            // The sign is only the hex of the String hashCode of these fields' JSON text, whereas
            // Alipay's RSA2 sign type means a SHA256withRSA signature made with the app's private
            // key over the sorted key=value pairs, so Alipay itself would not accept this value.
            datas.addProperty("sign", Integer.toHexString(datas.toString().hashCode()));
            JsonObject answer = answer(200, "成功");
            answer.add("datas", datas);
            return answer;
        });
        // price, orderIds: the WeChat pay request under "datas"
        route("api/Pay/Wechat", true, (request, user) -> {
            String refused = unpaid(request, user);
            if (refused != null) {
                return answer(400, refused);
            }
            JsonObject datas = new JsonObject();
            datas.addProperty("appid", "YOUR_WECHAT_APP_ID");
            datas.addProperty("partnerid", "1900000000");
            // Here prepayid is put together from the order ids, whereas in WeChat Pay's app flow
            // it is the id returned by WeChat's own unified-order call.
            datas.addProperty("prepayid", "wx" + String.join("", ids(request)));
            datas.addProperty("noncestr", Integer.toHexString(request.toString().hashCode()));
            datas.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex hashCode of these fields' JSON, not WeChat Pay's MD5 or
            // HMAC-SHA256 signature over the sorted parameters and the merchant key, and the app
            // request's "package" field (Sign=WXPay) is not set here.
            datas.addProperty("sign", Integer.toHexString(datas.toString().hashCode()));
            JsonObject answer = answer(200, "成功");
            answer.add("datas", datas);
            return answer;
        });
    }

    static int lastId() {
        int id = 0;
        for (JsonElement row : table("orders")) {
            id = Math.max(id, Integer.parseInt(text(row.getAsJsonObject(), "id")));
        }
        return id;
    }

    /** The user's address named in the request, or null. */
    static JsonObject address(JsonObject request, JsonObject user) {
        JsonObject address = find("addresses", "id", text(request, "addressId"));
        return address != null && text(address, "userId").equals(text(user, "id")) ? address : null;
    }

    /** A list field, sent as a JSON array or as its text. */
    static JsonArray list(JsonObject request, String field) {
        JsonElement v = request.get(field);
        if (v == null || v.isJsonNull()) {
            return new JsonArray();
        }
        return v.isJsonArray() ? v.getAsJsonArray() : new com.google.gson.JsonParser().parse(v.getAsString()).getAsJsonArray();
    }

    /** The SKU row a product line names (skuId; the freight request sends ThirdSkuId), or its goods row; null without goods. */
    static JsonObject sku(JsonObject line) {
        JsonObject goods = find("goods", "id", text(line, "productId"));
        return goods == null ? null : Cart.sku(goods, text(line, line.has("skuId") ? "skuId" : "ThirdSkuId"));
    }

    static BigDecimal goodsTotal(JsonObject store) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement p : store.getAsJsonArray("productList")) {
            JsonObject goods = sku(p.getAsJsonObject());
            if (goods != null) {
                sum = sum.add(goods.get("price").getAsBigDecimal().multiply(new BigDecimal(text(p.getAsJsonObject(), "productQuantity"))));
            }
        }
        return sum;
    }

    static BigDecimal weight(JsonObject store) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement p : store.getAsJsonArray("productList")) {
            String w = text(p.getAsJsonObject(), "weight");
            sum = sum.add(new BigDecimal(w.isEmpty() ? "0" : w).multiply(new BigDecimal(text(p.getAsJsonObject(), "productQuantity"))));
        }
        return sum;
    }

    static BigDecimal shipping(BigDecimal goodsTotal) {
        return goodsTotal.compareTo(FREE_FROM) >= 0 ? BigDecimal.ZERO : SHIPPING;
    }

    static BigDecimal transferFee(BigDecimal weight) {
        return TRANSFER_BASE.add(TRANSFER_PER_KG.multiply(weight));
    }

    static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String[] ids(JsonObject request) {
        JsonArray ids = list(request, "orderIds");
        String[] result = new String[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i).getAsString();
        }
        return result;
    }

    /** Why these orders can't be paid (not the user's, not unpaid, or another price), or null. */
    static String unpaid(JsonObject request, JsonObject user) {
        BigDecimal total = BigDecimal.ZERO;
        for (String id : ids(request)) {
            JsonObject order = find("orders", "id", id);
            if (order == null || !text(order, "userId").equals(text(user, "id")) || order.get("orderStatus").getAsInt() != 0) {
                return "订单不可支付";
            }
            total = total.add(order.get("orderTotal").getAsBigDecimal());
        }
        return ids(request).length == 0 || total.compareTo(new BigDecimal(text(request, "price"))) != 0 ? "订单金额有误" : null;
    }
}
