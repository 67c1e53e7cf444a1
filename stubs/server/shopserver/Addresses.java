/* Stand-in for the shop back end's address paths (part of ShopServer): the signed-in user's
 * addresses (seed "addresses": a pick-up station, addressType 0, or a mainland address, type 1),
 * listed default first (paged when asked), added, edited, deleted, one default per user (set
 * through add or edit), and the pick-up stations the pickers list (seed "pickUpStations", each
 * with its transport company's region). Takes both request shapes: the Retrofit editor's and
 * ApiClient's older one (countyName/countyValue, userAddress, isDefault). */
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

final class Addresses {
    static final String[] REGION = {"provinceValue", "provinceName", "cityValue", "cityName", "countryValue", "countryName",
            "townValue", "townName", "detailAddress"};
    // the older request's names for three of them
    static final String[][] OLD_NAMES = {{"countryValue", "countyValue"}, {"countryName", "countyName"}, {"detailAddress", "userAddress"}};

    static void install() {
        route("api/Address/List", true, (request, user) -> {
            List<JsonObject> rows = rows(user);
            rows.sort((a, b) -> Boolean.compare(b.get("isDefaultAddress").getAsBoolean(), a.get("isDefaultAddress").getAsBoolean()));
            int size = text(request, "PageSize").isEmpty() ? rows.size() : Integer.parseInt(text(request, "PageSize"));
            int from = text(request, "PageIndex").isEmpty() ? 0 : (Integer.parseInt(text(request, "PageIndex")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, rows.size()); i++) {
                page.add(render(rows.get(i)));
            }
            JsonObject answer = ok(page);
            // ApiClient's callers read the list as "datas"
            answer.add("datas", page);
            answer.addProperty("count", rows.size());
            return answer;
        });
        route("api/Address/Insert", true, (request, user) -> {
            JsonObject row = new JsonObject();
            int id = 0;
            for (JsonElement r : table("addresses")) {
                id = Math.max(id, Integer.parseInt(text(r.getAsJsonObject(), "id")));
            }
            row.addProperty("id", String.valueOf(id + 1));
            row.add("userId", user.get("id"));
            JsonObject refused = save(row, request, user);
            if (refused != null) {
                return refused;
            }
            table("addresses").add(row);
            return answer(200, "添加成功");
        });
        route("api/Address/Update", true, (request, user) -> {
            JsonObject row = mine(request, user);
            if (row == null) {
                return answer(400, "地址不存在");
            }
            JsonObject refused = save(row, request, user);
            return refused != null ? refused : answer(200, "修改成功");
        });
        route("api/Address/Delete", true, (request, user) -> {
            JsonObject row = mine(request, user);
            if (row == null) {
                return answer(400, "地址不存在");
            }
            table("addresses").remove(row);
            return answer(200, "删除成功");
        });
        route("api/Address/PickUpStations", false, (request, user) -> ok(table("pickUpStations")));
    }

    static List<JsonObject> rows(JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table("addresses")) {
            if (text(row.getAsJsonObject(), "userId").equals(text(user, "id"))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The user's address named by the request's id, or null. */
    static JsonObject mine(JsonObject request, JsonObject user) {
        JsonObject row = find("addresses", "id", text(request, "id"));
        return row != null && text(row, "userId").equals(text(user, "id")) ? row : null;
    }

    /** Fills the row from the request; answers the refusal, or null when saved. */
    static JsonObject save(JsonObject row, JsonObject request, JsonObject user) {
        if (text(request, "name").isEmpty()) {
            return answer(400, "请填写收货人");
        }
        if (text(request, "phoneNumber").isEmpty()) {
            return answer(400, "请填写手机号");
        }
        String type = text(request, "addressType").isEmpty() ? "1" : text(request, "addressType");
        if ("0".equals(type) && find("pickUpStations", "id", text(request, "pickUpStationId")) == null) {
            return answer(400, "请选择自提点");
        }
        row.addProperty("name", text(request, "name"));
        row.addProperty("phoneNumber", text(request, "phoneNumber"));
        row.addProperty("addressType", Integer.parseInt(type));
        row.addProperty("pickUpStationId", text(request, "pickUpStationId"));
        for (String field : REGION) {
            row.addProperty(field, text(request, field));
        }
        for (String[] names : OLD_NAMES) {
            if (!text(request, names[1]).isEmpty()) {
                row.addProperty(names[0], text(request, names[1]));
            }
        }
        boolean isDefault = Boolean.parseBoolean(text(request, "isDefaultAddress")) || Boolean.parseBoolean(text(request, "isDefault"));
        if (isDefault) {
            for (JsonObject other : rows(user)) {
                other.addProperty("isDefaultAddress", false);
            }
        }
        row.addProperty("isDefaultAddress", isDefault);
        return null;
    }

    /** A row as AddressListBean reads it (pickUpStation or mainlandReceiptAddress) and as
     * AddressBean.DatasBean does (countyName, countyValue, userAddress; a station's from its region). */
    static JsonObject render(JsonObject row) {
        JsonObject out = row.deepCopy();
        if (row.get("addressType").getAsInt() == 0) {
            JsonObject station = find("pickUpStations", "id", text(row, "pickUpStationId"));
            out.add("pickUpStation", station);
            // a station address is where its station is
            for (String field : REGION) {
                out.addProperty(field, text(station.getAsJsonObject("transportCompany"), field));
            }
        } else {
            JsonObject region = new JsonObject();
            for (String field : REGION) {
                region.addProperty(field, text(row, field));
            }
            out.add("mainlandReceiptAddress", region);
        }
        for (String[] names : OLD_NAMES) {
            out.addProperty(names[1], text(out, names[0]));
        }
        return out;
    }
}
