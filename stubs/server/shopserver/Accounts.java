/* Stand-in for the shop back end's account paths (part of ShopServer): SMS codes, register, log in
 * by password or SMS code (each issues a token), personal info and editing it. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static shopserver.ShopServer.answer;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.text;

final class Accounts {
    static final String[] EDITABLE = {"nickName", "sex", "birthday", "avatar"};

    static void install() {
        route("api/Account/SendSmsCode", false, (request, user) -> {
            String code = ShopServer.newSmsCode(text(request, "phoneNumber"));
            JsonObject answer = answer(200, "发送成功");
            // The change-phone (7) and change-password (8) screens check the code themselves; the
            // others must get no "data" (the Retrofit converter then reads an AliCodeBean)
            if (text(request, "templateType").matches("[78]")) {
                answer.addProperty("data", code);
            }
            answer.addProperty("smsCode", "OK");
            answer.addProperty("smsMsg", "OK");
            return answer;
        });
        route("api/Account/Register", false, (request, user) -> {
            String phone = text(request, "phoneNumber");
            if (!checkCode(request)) {
                return answer(400, "验证码错误");
            }
            if (find("users", "phoneNumber", phone) != null) {
                return answer(400, "该手机号已注册");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", ShopServer.table("users").size() + 1);
            account.addProperty("phoneNumber", phone);
            account.addProperty("password", text(request, "password"));
            account.addProperty("nickName", phone);
            ShopServer.table("users").add(account);
            return answer(200, "注册成功");
        });
        route("api/Account/LoginByPassword", false, (request, user) -> {
            JsonObject account = find("users", "phoneNumber", text(request, "phoneNumber"));
            if (account == null || !text(account, "password").equals(text(request, "password"))) {
                return answer(400, "账号或密码错误");
            }
            return loggedIn(account);
        });
        route("api/Account/LoginBySms", false, (request, user) -> {
            JsonObject account = find("users", "phoneNumber", text(request, "phoneNumber"));
            if (account == null || !checkCode(request)) {
                return answer(400, "验证码错误");
            }
            return loggedIn(account);
        });
        route("api/Account/LoginByOpenId", false, (request, user) -> {
            JsonObject account = find("users", "openId", text(request, "openId"));
            return account == null ? answer(400, "请绑定手机号") : loggedIn(account);
        });
        route("api/Account/LoginByOpenIdWithPhone", false, (request, user) -> {
            JsonObject account = find("users", "phoneNumber", text(request, "phoneNumber"));
            if (account == null || !checkCode(request)) {
                return answer(400, "验证码错误");
            }
            // The app sends WeChat's openid as unionId here, and as openId to LoginByOpenId
            account.addProperty("openId", text(request, "unionId"));
            return loggedIn(account);
        });
        route("api/Account/ForgetPassword", false, (request, user) -> {
            JsonObject account = find("users", "phoneNumber", text(request, "phoneNumber"));
            if (account == null) {
                return answer(400, "该手机号未注册");
            }
            if (!checkCode(request)) {
                return answer(400, "验证码错误");
            }
            account.addProperty("password", text(request, "password"));
            return answer(200, "密码已重置");
        });
        route("api/Account/ChangePassword", true, (request, user) -> {
            user.addProperty("password", text(request, "password"));
            return answer(200, "修改成功");
        });
        route("api/Label/All", false, (request, user) -> labels(ShopServer.table("labels")));
        route("api/Label/User", true, (request, user) -> labels(user.has("labels") ? user.getAsJsonArray("labels") : new JsonArray()));
        route("api/Label/UpdateUser", true, (request, user) -> {
            // The screen sends every label with isChoose; the chosen ones become the user's
            JsonArray chosen = new JsonArray();
            for (JsonElement label : request.getAsJsonArray("labels")) {
                JsonObject row = find("labels", "id", text(label.getAsJsonObject(), "labelId"));
                if (label.getAsJsonObject().get("isChoose").getAsInt() == 1 && row != null) {
                    chosen.add(row);
                }
            }
            user.add("labels", chosen);
            return answer(200, "设置成功");
        });
        route("api/User/PersonalInfo", true, (request, user) -> {
            JsonObject data = user.deepCopy();
            data.remove("password");
            OrderStates.counters(data, user);
            return ShopServer.ok(data);
        });
        // uploads (the avatar, photos) keep their names in "files"; the answer is the bare list of their addresses
        route("api/File/Upload", true, (request, user) -> {
            ShopServer.table("files").addAll(request.getAsJsonArray("list"));
            return ShopServer.wrap(request.getAsJsonArray("list"));
        });
        route("api/User/EditUserInfo", true, (request, user) -> {
            for (String field : EDITABLE) {
                if (!text(request, field).isEmpty()) {
                    user.add(field, request.get(field));
                }
            }
            return answer(200, "修改成功");
        });
    }

    /** The code sent to the phone matches, and is used up. */
    static boolean checkCode(JsonObject request) {
        String code = ShopServer.smsCodes.get(text(request, "phoneNumber"));
        return code != null && code.equals(text(request, "code")) && ShopServer.smsCodes.remove(text(request, "phoneNumber")) != null;
    }

    /** Labels as the labels screen reads them: code, msg and "datas". */
    static JsonObject labels(JsonArray labels) {
        JsonObject answer = answer(200, "成功");
        answer.add("datas", labels);
        return answer;
    }

    static JsonObject loggedIn(JsonObject account) {
        JsonObject answer = answer(200, "登录成功");
        answer.addProperty("accessToken", ShopServer.newToken(account));
        return answer;
    }
}
