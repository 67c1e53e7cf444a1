package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the shop-car tests put in the stand-in's store and read back from it (user 1's cart). */
public final class ShopCarFixture {
    /** Empties user 1's cart and puts these goods in it, checked: pairs of goods id and count. */
    public static void cart(Object... goodsAndNum) {
        for (JsonObject line : Cart.lines(ShopServer.find("users", "id", "1"))) {
            ShopServer.table("cart").remove(line);
        }
        int id = 0;
        for (JsonElement row : ShopServer.table("cart")) {
            id = Math.max(id, Integer.parseInt(ShopServer.text(row.getAsJsonObject(), "id")));
        }
        for (int i = 0; i < goodsAndNum.length; i += 2) {
            JsonObject line = new JsonObject();
            line.addProperty("id", String.valueOf(++id));
            line.addProperty("userId", 1);
            line.addProperty("goodsId", (String) goodsAndNum[i]);
            line.addProperty("num", (Integer) goodsAndNum[i + 1]);
            line.addProperty("selected", true);
            ShopServer.table("cart").add(line);
        }
    }

    /** User 1's cart as goodsIdxnum, in order. */
    public static String cart() {
        StringBuilder out = new StringBuilder();
        for (JsonObject line : Cart.lines(ShopServer.find("users", "id", "1"))) {
            out.append(ShopServer.text(line, "goodsId")).append('x').append(ShopServer.text(line, "num")).append(' ');
        }
        return out.toString().trim();
    }

    public static int stock(String goodsId) {
        return ShopServer.find("goods", "id", goodsId).get("stockQuantity").getAsInt();
    }

    public static int orderStatus(String orderId) {
        return ShopServer.find("orders", "id", orderId).get("orderStatus").getAsInt();
    }
}
