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

/**
 * Serves the community, comment and paid-goods routes from in-memory JSON tables. The list routes
 * page through page(), which takes 10 rows per page, counts pages from 1 and treats an empty page
 * as the first. Likes are kept as user ids in each row's likedBy, and like() resets fabulousNum to
 * the size of that list. Replies are matched to a comment by following their replyId chain upward.
 */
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
            article.addProperty("createdOnUtc", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            JsonArray labels = new JsonArray();
            for (JsonElement label : request.getAsJsonArray("labels")) {
                if (label.isJsonObject() && label.getAsJsonObject().has("labelId")) {
                    labels.add(text(label.getAsJsonObject(), "labelId"));
                    continue;
                }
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
        // the goods of the user's paid orders (orderStatus not 0), price in cents, for an article
        route("api/Order/PaidProducts", true, (request, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table("orders")) {
                JsonObject order = row.getAsJsonObject();
                if (text(order, "userId").equals(text(user, "id")) && order.get("orderStatus").getAsInt() != 0) {
                    for (JsonElement sku : order.getAsJsonArray("skuList")) {
                        JsonObject goods = new JsonObject();
                        goods.addProperty("productId", text(sku.getAsJsonObject(), "productId"));
                        goods.addProperty("productName", text(sku.getAsJsonObject(), "productName"));
                        goods.addProperty("albumPics", text(sku.getAsJsonObject(), "skuPics"));
                        goods.addProperty("price", Math.round(sku.getAsJsonObject().get("price").getAsDouble() * 100));
                        rows.add(goods);
                    }
                }
            }
            return datas(page(rows, text(request, "page")), null);
        });
        route("api/Comment/Insert", true, (request, user) -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", UUID.randomUUID().toString());
            comment.addProperty("communityId", text(request, "communityId"));
            comment.addProperty("replyId", text(request, "replyId"));
            comment.addProperty("content", text(request, "content"));
            comment.addProperty("time", java.time.LocalDateTime.now().toString().replace('T', ' '));
            comment.addProperty("avatar", text(user, "avatar"));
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
        // the comments screen likes a comment through the evaluation path too
        route("api/Evaluation/Like", true, ShopServer.routes.get("/api/Comment/Like"));
        route("api/Comment/Delete", true, (request, user) -> {
            JsonObject comment = find("comments", "id", text(request, "id"));
            if (comment == null || !text(comment, "userId").equals(text(user, "id"))) {
                return answer(403, "不能删除");
            }
            for (JsonObject reply : replies(comment)) {
                table("comments").remove(reply);
            }
            table("comments").remove(comment);
            return answer(200, "删除成功");
        });
        route("api/Comment/List", false, (request, user) -> {
            // an article's comments, newest first, each with all replies under it (oldest first)
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table("comments")) {
                JsonObject comment = row.getAsJsonObject();
                if (text(comment, "communityId").equals(text(request, "communityId")) && text(comment, "replyId").isEmpty()) {
                    rows.add(0, comment);
                }
            }
            JsonArray datas = new JsonArray();
            for (JsonObject comment : page(rows, text(request, "page"))) {
                JsonObject item = comment(comment, user);
                JsonArray children = new JsonArray();
                for (JsonObject reply : replies(comment)) {
                    JsonObject child = comment(reply, user);
                    JsonObject to = find("comments", "id", text(reply, "replyId"));
                    if (to != null && to != comment) {
                        child.addProperty("replyName", text(to, "nickName"));
                    }
                    children.add(child);
                }
                item.add("iChildCommentList", children);
                datas.add(item);
            }
            JsonObject answer = answer(200, "成功");
            answer.add("datas", datas);
            return answer;
        });
        route("api/Community/Info", false, (request, user) -> {
            JsonObject article = find("community", "id", text(request, "id"));
            if (article == null) {
                return answer(404, "文章不存在");
            }
            JsonObject data = datas(java.util.Collections.singletonList(article), user).getAsJsonArray("datas").get(0).getAsJsonObject();
            data.addProperty("author", user != null && text(article, "userId").equals(text(user, "id")));
            JsonArray comments = new JsonArray();
            int count = 0;
            for (JsonElement row : table("comments")) {
                if (text(row.getAsJsonObject(), "communityId").equals(text(article, "id"))) {
                    count++;
                    if (text(row.getAsJsonObject(), "replyId").isEmpty()) {
                        comments.add(comment(row.getAsJsonObject(), user));
                    }
                }
            }
            data.addProperty("commentNum", count);
            data.add("comment", comments);
            JsonArray products = new JsonArray();
            for (JsonElement item : article.has("goods") && article.get("goods").isJsonArray() ? article.getAsJsonArray("goods") : new JsonArray()) {
                JsonObject goods = find("goods", "id", item.isJsonObject() ? text(item.getAsJsonObject(), "productId") : item.getAsString());
                if (goods != null) {
                    JsonObject product = new JsonObject();
                    product.addProperty("id", text(goods, "id"));
                    product.addProperty("name", text(goods, "name"));
                    product.addProperty("price", Catalog.cents(goods, "price"));
                    product.addProperty("albumPics", text(goods, "albumPics"));
                    products.add(product);
                }
            }
            data.add("products", products);
            JsonArray labels = new JsonArray();
            for (JsonElement id : article.has("labels") ? article.getAsJsonArray("labels") : new JsonArray()) {
                JsonObject label = find("labels", "id", id.getAsString());
                if (label != null) {
                    labels.add(label);
                }
            }
            data.add("label", labels);
            JsonObject answer = answer(200, "成功");
            answer.add("dataByID", data);
            return answer;
        });
        route("api/Community/Collected", true, (request, user) -> {
            // the articles this user likes
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table("community")) {
                if (has(row.getAsJsonObject().getAsJsonArray("likedBy"), text(user, "id"))) {
                    rows.add(row.getAsJsonObject());
                }
            }
            return datas(rows, user);
        });
    }

    /** A comment row as the comment beans read it. */
    static JsonObject comment(JsonObject row, JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(row, "id"));
        item.addProperty("communityId", text(row, "communityId"));
        item.addProperty("commentName", text(row, "nickName"));
        item.addProperty("commentContent", text(row, "content"));
        item.addProperty("commentTime", text(row, "time"));
        item.addProperty("userHeadPic", text(row, "avatar"));
        item.addProperty("fabulousNum", row.get("fabulousNum").getAsInt());
        item.addProperty("isLike", user != null && has(row.getAsJsonArray("likedBy"), text(user, "id")));
        item.addProperty("author", user != null && text(row, "userId").equals(text(user, "id")));
        return item;
    }

    /** The replies under a comment, at any depth, in the order they were written. */
    static List<JsonObject> replies(JsonObject comment) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement row : table("comments")) {
            JsonObject reply = row.getAsJsonObject();
            for (JsonObject to = find("comments", "id", text(reply, "replyId")); to != null; to = find("comments", "id", text(to, "replyId"))) {
                if (to == comment) {
                    replies.add(reply);
                    break;
                }
            }
        }
        return replies;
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
