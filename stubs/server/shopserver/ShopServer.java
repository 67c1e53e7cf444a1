/* Stand-in for the app's shop back end (its server can't be had here): a small HTTP server on the
 * JDK's com.sun.net.httpserver that answers the paths ApiClient and the Retrofit ApiService call,
 * in their shape (JSON with code/msg and the fields the callbacks and beans read), with real work
 * on an in-memory store seeded from seed.json beside this file. Tests call start() (a free port);
 * main(port) runs it on its own. A path is one route(...) line plus its work. Uploaded files are
 * kept and served under their names, the seed's pictures from images/ beside this file, and the
 * answers give relative picture paths as addresses under this server. */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ShopServer {
    /** One path's work: the request's JSON and the signed-in user (null without a valid token). */
    public interface Route {
        JsonObject handle(JsonObject request, JsonObject user);
    }

    static final Map<String, Route> routes = new ConcurrentHashMap<>();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    static JsonObject store;
    static HttpServer server;

    static {
        Accounts.install();
        Catalog.install();
        Browse.install();
        Cart.install();
        AppInfo.install();
        Follows.install();
        Addresses.install();
        Orders.install();
        OrderStates.install();
        Refunds.install();
        Community.install();
        JdProducts.install();
    }

    /** Starts the server once on a free port of this machine and returns the port; each later call
        (a test class's start) puts the store back to the seed data and ends the log-ins. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            return start(0);
        }
        store = load();
        tokens.clear();
        return server.getAddress().getPort();
    }

    static int start(int port) throws IOException {
        store = load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ShopServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("shop back end on http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080) + "/");
    }

    /** The seed file. */
    static JsonObject load() throws IOException {
        try (InputStream seed = open("seed.json")) {
            return new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A file beside this class, from the class path or from the source tree; null when there is none. */
    static InputStream open(String name) throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(name);
        File file = new File("stubs/server/shopserver/" + name);
        return in != null ? in : file.isFile() ? new FileInputStream(file) : null;
    }

    /** Adds a path; auth paths answer 401 without a valid token. */
    static void route(String path, boolean auth, Route route) {
        routes.put("/" + path, (request, user) -> auth && user == null ? answer(401, "请先登录") : route.handle(request, user));
    }

    /** The SMS code last "sent" to this phone number (what a test reads instead of the phone). */
    public static String smsCode(String phoneNumber) {
        return smsCodes.get(phoneNumber);
    }

    static String newSmsCode(String phoneNumber) {
        String code = String.valueOf(100000 + new Random().nextInt(900000));
        smsCodes.put(phoneNumber, code);
        return code;
    }

    static String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    static JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The first row of the table whose field has this value, or null. */
    static JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject request, String field) {
        JsonElement v = request.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = answer(200, "成功");
        answer.add("data", data);
        return answer;
    }

    static void serve(HttpExchange exchange) throws IOException {
        // an uploaded file or a seed picture goes out as it is
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] picture = picture(path);
        JsonObject answer;
        try {
            Route route = routes.get(exchange.getRequestURI().getPath());
            if (route == null) {
                answer = answer(404, "no such path");
            } else {
                byte[] raw = exchange.getRequestBody().readAllBytes();
                String body = new String(raw, StandardCharsets.UTF_8);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonElement request = type != null && type.startsWith("multipart/") ? upload(new String(raw, StandardCharsets.ISO_8859_1), type)
                        : body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                JsonObject user = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
                JsonObject fields = request.isJsonObject() ? request.getAsJsonObject() : wrap(request);
                // query parameters (Retrofit's @Query) join the body's fields
                String query = exchange.getRequestURI().getQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    fields.addProperty(pair.split("=", 2)[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
                }
                synchronized (ShopServer.class) {
                    answer = route.handle(fields, user);
                }
            }
        } catch (RuntimeException e) {
            answer = answer(500, String.valueOf(e));
        }
        // an answer that is only {"list": [...]} (see wrap) goes out as the bare JSON array
        String json = (answer.size() == 1 && answer.has("list") ? answer.get("list") : answer).toString();
        byte[] bytes = picture != null ? picture : pictures(json, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", picture != null ? URLConnection.guessContentTypeFromName(path) : "application/json; charset=utf-8");
        // no kept-alive connections: a pooled one the server has closed would fail a later call
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An uploaded file or a seed picture (under images/) by its path, or null. */
    static byte[] picture(String path) throws IOException {
        if (uploads.containsKey(path) || !path.startsWith("images/")) {
            return uploads.get(path);
        }
        try (InputStream in = open(path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** An upload (multipart body, read byte for byte) comes to the route as the list of its files' names; the files are kept. */
    static JsonArray upload(String body, String type) {
        JsonArray names = new JsonArray();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--" + java.util.regex.Pattern.quote(type.split("boundary=")[1]), java.util.regex.Pattern.DOTALL).matcher(body);
        while (m.find()) {
            names.add(m.group(1));
            uploads.put(m.group(1).replaceFirst("^/", ""), m.group(2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return names;
    }

    /** Relative picture paths in an answer (a seed picture, an upload's name, or a comma-separated list of them) as addresses under base. */
    static String pictures(String json, String base) {
        return java.util.regex.Pattern.compile("\"([^\":\\\\\\s]+\\.(png|jpe?g))\"").matcher(json)
                .replaceAll(m -> java.util.regex.Matcher.quoteReplacement("\"" + m.group(1).replaceAll("(^|,)/?", "$1" + base) + "\""));
    }

    /** A body that is a JSON array comes to the route as {"list": [...]}. */
    static JsonObject wrap(JsonElement list) {
        JsonObject request = new JsonObject();
        request.add("list", list);
        return request;
    }
}
