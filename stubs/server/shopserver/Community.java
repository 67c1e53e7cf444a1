/* Stand-in back end, community area: articles by label (pages of 10), like / unlike, insert,
 * delete, and the comments of an article (add, reply, like). Rows live in "community" and
 * "comments"; who liked what is kept in each row's "likedBy" (user ids). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static shopserver.ShopServer.answer;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.route;
import static shopserver.ShopServer.table;
import static shopserver.ShopServer.text;

class Community {
    static final int PAGE = 10;

    static void install() {
        route("api/Community/List", false, (request, user) -> {
            // "00" recommended, "01" hot (most liked first), "02" newest first, "1" one label's
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table("community")) {
                JsonObject article = row.getAsJsonObject();
                if (!"1".equals(text(request, "type")) || has(article.getAsJsonArray("labels"), text(request, "labelId"))) {
                    rows.add(article);
                }
            }
            if ("01".equals(text(request, "type"))) {
                rows.sort((a, b) -> b.get("fabulousNum").getAsInt() - a.get("fabulousNum").getAsInt());
            } else if ("02".equals(text(request, "type"))) {
                java.util.Collections.reverse(rows);
            }
            return datas(page(rows, text(request, "page")), user);
        });
        route("api/Community/Mine", true, (request, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table("community")) {
                if (text(row.getAsJsonObject(), "userId").equals(text(user, "id"))) {
                    rows.add(row.getAsJsonObject());
                }
            }
            return datas(page(rows, text(request, "page")), user);
        });
        route("api/Community/Like", true, (request, user) -> {
            JsonObject article = find("community", "id", text(request, "id"));
            if (article == null) {
                return answer(404, "文章不存在");
            }
            like(article, user, request.get("like").getAsBoolean());
            return answer(200, "成功");
        });
        route("api/Community/Insert", true, (request, user) -> {
            JsonObject article = new JsonObject();
            article.addProperty("id", UUID.randomUUID().toString());
            article.addProperty("title", text(request, "title"));
            article.addProperty("content", text(request, "content"));
            article.addProperty("albumPics", text(request, "images"));
            article.addProperty("userId", text(user, "id"));
            article.addProperty("nickName", text(user, "nickName"));
            article.addProperty("avatar", text(user, "avatar"));
            article.addProperty("fabulousNum", 0);
            JsonArray labels = new JsonArray();
            for (JsonElement label : request.getAsJsonArray("labels")) {
                labels.add(label.isJsonObject() ? text(label.getAsJsonObject(), "id") : label.getAsString());
            }
            article.add("labels", labels);
            article.add("goods", request.get("goods"));
            article.add("likedBy", new JsonArray());
            table("community").add(article);
            return answer(200, "发布成功");
        });
        route("api/Community/Delete", true, (request, user) -> {
            JsonObject article = find("community", "id", text(request, "id"));
            if (article == null || !text(article, "userId").equals(text(user, "id"))) {
                return answer(403, "不能删除");
            }
            table("community").remove(article);
            return answer(200, "删除成功");
        });
        route("api/Comment/Insert", true, (request, user) -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", UUID.randomUUID().toString());
            comment.addProperty("communityId", text(request, "communityId"));
            comment.addProperty("replyId", text(request, "replyId"));
            comment.addProperty("content", text(request, "content"));
            comment.addProperty("userId", text(user, "id"));
            comment.addProperty("nickName", text(user, "nickName"));
            comment.addProperty("fabulousNum", 0);
            comment.add("likedBy", new JsonArray());
            table("comments").add(comment);
            return answer(200, "评论成功");
        });
        route("api/Comment/Like", true, (request, user) -> {
            JsonObject comment = find("comments", "id", text(request, "id"));
            if (comment == null) {
                return answer(404, "评论不存在");
            }
            like(comment, user, request.get("like").getAsBoolean());
            return answer(200, "成功");
        });
    }

    static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids == null ? new JsonArray() : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Adds or takes away this user's like once, keeping fabulousNum in step. */
    static void like(JsonObject row, JsonObject user, boolean like) {
        JsonArray likedBy = row.getAsJsonArray("likedBy");
        boolean liked = has(likedBy, text(user, "id"));
        if (like && !liked) {
            likedBy.add(text(user, "id"));
        } else if (!like && liked) {
            for (int i = 0; i < likedBy.size(); i++) {
                if (likedBy.get(i).getAsString().equals(text(user, "id"))) {
                    likedBy.remove(i);
                    break;
                }
            }
        } else {
            return;
        }
        row.addProperty("fabulousNum", likedBy.size());
    }

    static List<JsonObject> page(List<JsonObject> rows, String page) {
        int from = Math.max(0, (page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * PAGE);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size()));
    }

    /** Articles as the list reads them, with isLike for this user. */
    static JsonObject datas(List<JsonObject> rows, JsonObject user) {
        JsonArray datas = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            item.addProperty("isLike", user != null && has(row.getAsJsonArray("likedBy"), text(user, "id")));
            datas.add(item);
        }
        JsonObject answer = answer(200, "成功");
        answer.add("datas", datas);
        return answer;
    }
}
