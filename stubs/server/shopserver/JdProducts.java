/* Stand-in for the shop back end's JD product paths (part of ShopServer), by SKU id (a "goods" row's own id or one of its "skus"): sale state, similar SKUs, sell price, area limit, freight and expected delivery, and stock per region (a SKU's "areaStock" names the provinces whose stock differs); and the JD access token. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;

import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

public final class JdProducts {
    static final String MACAO = "820000";
    /** The app's JD key pair: the token goes out encrypted with its public key; PRIVATE_KEY (Base64
        PKCS#8) is the text the app's side decrypts it with. */
    static final KeyPair KEYS;
    public static final String PRIVATE_KEY;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KEYS = generator.generateKeyPair();
            PRIVATE_KEY = Base64.getEncoder().encodeToString(KEYS.getPrivate().getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install() {
        route("api/Product/SaleState", false, (request, user) -> {
            JsonObject goods = goodsOfSku(text(request, "sku"));
            JsonObject row = new JsonObject();
            row.addProperty("skuId", text(request, "sku"));
            row.addProperty("saleState", goods != null && !"0".equals(text(goods, "display")) ? "1" : "0");
            return result(row);
        });
        // One sale dimension per goods with several skus: its values, each with the sku having it
        route("api/Product/SimilarSku", false, (request, user) -> {
            JsonObject goods = goodsOfSku(text(request, "sku"));
            JsonArray result = new JsonArray();
            if (goods != null && goods.has("skus")) {
                JsonArray values = new JsonArray();
                for (JsonElement sku : goods.getAsJsonArray("skus")) {
                    JsonObject value = new JsonObject();
                    value.addProperty("saleValue", text(sku.getAsJsonObject(), "skuName"));
                    JsonArray ids = new JsonArray();
                    ids.add(text(sku.getAsJsonObject(), "id"));
                    value.add("skuIds", ids);
                    values.add(value);
                }
                JsonObject dim = new JsonObject();
                dim.addProperty("dim", 1);
                dim.addProperty("saleName", "规格");
                dim.add("saleAttrList", values);
                result.add(dim);
            }
            JsonObject answer = ShopServer.answer(200, "成功");
            answer.add("result", result);
            return answer;
        });
        route("api/Product/SellPrice", false, (request, user) -> {
            JsonObject sku = sku(text(request, "sku"));
            JsonArray data = new JsonArray();
            if (sku != null) {
                JsonObject row = new JsonObject();
                row.addProperty("skuId", text(request, "sku"));
                row.add("price", sku.get("price"));
                data.add(row);
            }
            return ShopServer.ok(data);
        });
        // A sku's "areaLimit" lists the provinces it is not sold to
        route("api/Product/AreaLimit", false, (request, user) -> {
            JsonObject sku = sku(text(request, "sku"));
            JsonObject row = new JsonObject();
            row.addProperty("skuId", text(request, "sku"));
            row.addProperty("isAreaRestrict", sku == null || (sku.has("areaLimit") && sku.getAsJsonArray("areaLimit").toString().contains("\"" + text(request, "province") + "\"")));
            return result(row);
        });
        // Freight as an order's (Orders' rules; Macao goes through the pick-up transfer, by weight) and the expected delivery
        route("api/Product/ShippingFee", false, (request, user) -> {
            JsonObject sku = sku(text(request, "sku"));
            if (sku == null) {
                return ShopServer.answer(400, "商品不存在");
            }
            BigDecimal num = new BigDecimal(text(request, "num"));
            BigDecimal fee = Orders.shipping(sku.get("price").getAsBigDecimal().multiply(num));
            boolean macao = MACAO.equals(text(request, "province"));
            if (macao) {
                JsonObject goods = goodsOfSku(text(request, "sku"));
                fee = fee.add(Orders.transferFee(goods.has("weight") ? goods.get("weight").getAsBigDecimal().multiply(num) : BigDecimal.ZERO));
            }
            JsonObject answer = ShopServer.answer(200, "成功");
            answer.addProperty("result", (macao ? "<b>3-5天</b>送达，运费¥" : "<b>明天</b>送达，运费¥") + Orders.money(fee) + (macao ? "，经" : ""));
            return answer;
        });
        // skuNums [{skuId, num}]: result is the JSON text of [{skuId, stockStateId (33 in stock, 34 none), remainNum}]
        route("api/Product/Stock", false, (request, user) -> {
            JsonArray states = new JsonArray();
            for (JsonElement item : request.getAsJsonArray("skuNums")) {
                String id = text(item.getAsJsonObject(), "skuId");
                int stock = stock(id, text(request, "province"));
                JsonObject state = new JsonObject();
                state.addProperty("skuId", id);
                state.addProperty("stockStateId", stock > 0 && stock >= Integer.parseInt(text(item.getAsJsonObject(), "num")) ? "33" : "34");
                state.addProperty("remainNum", stock);
                states.add(state);
            }
            JsonObject answer = ShopServer.answer(200, "成功");
            answer.addProperty("result", states.toString());
            return answer;
        });
        // The JD access token, one per store: plain text for "user": true, otherwise RSA-encrypted
        // (PKCS#1) with the app's public key, in Base64
        route("api/Jd/AccessToken", false, (request, user) -> {
            if (!ShopServer.store.has("jdAccessToken")) {
                ShopServer.store.addProperty("jdAccessToken", UUID.randomUUID().toString().replace("-", ""));
            }
            String token = text(ShopServer.store, "jdAccessToken");
            JsonObject answer = ShopServer.answer(200, "成功");
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, KEYS.getPublic());
                answer.addProperty("accessToken", request.has("user") ? token : Base64.getEncoder().encodeToString(cipher.doFinal(token.getBytes(StandardCharsets.UTF_8))));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return answer;
        });
    }

    /** The JD product page's detail (JingdongGoodsDetailBean.result) of a goods row. */
    static JsonObject detail(JsonObject goods) {
        JsonObject result = new JsonObject();
        result.add("name", goods.get("name"));
        result.add("imagePath", goods.get("albumPics"));
        result.addProperty("category", "0;" + (goods.has("categoryId") ? text(goods, "categoryId") : "0") + ";0");
        result.addProperty("weight", goods.has("weight") ? goods.get("weight").getAsDouble() : 0);
        result.addProperty("wareQD", text(goods, "name") + " x1");
        result.add("paramJson", goods.has("params") ? goods.get("params") : new JsonArray());
        return result;
    }

    /** The goods row that is this sku or has it among its "skus", or null. */
    static JsonObject goodsOfSku(String id) {
        for (JsonElement g : table("goods")) {
            if (sku(g.getAsJsonObject(), id) != null) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject sku(String id) {
        JsonObject goods = goodsOfSku(id);
        return goods == null ? null : sku(goods, id);
    }

    static JsonObject sku(JsonObject goods, String id) {
        if (goods.has("skus")) {
            for (JsonElement row : goods.getAsJsonArray("skus")) {
                if (text(row.getAsJsonObject(), "id").equals(id)) {
                    return row.getAsJsonObject();
                }
            }
        }
        return text(goods, "id").equals(id) ? goods : null;
    }

    static int stock(String id, String province) {
        JsonObject sku = sku(id);
        if (sku == null) {
            return 0;
        }
        JsonObject areas = sku.has("areaStock") ? sku.getAsJsonObject("areaStock") : new JsonObject();
        return (areas.has(province) ? areas.get(province) : sku.get("stockQuantity")).getAsInt();
    }

    static JsonObject result(JsonElement row) {
        JsonArray rows = new JsonArray();
        if (row.isJsonObject()) {
            rows.add(row);
        }
        JsonObject answer = ShopServer.answer(200, "成功");
        answer.add("result", rows);
        return answer;
    }
}
