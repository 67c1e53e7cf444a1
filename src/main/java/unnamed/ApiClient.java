/*
 * Every request is built the same way. A public method turns its arguments into alternating name
 * and value pairs, body() folds them into one JSON object, and request() posts that object to
 * baseUrl plus the path. The shared client then sends it, after its interceptor has attached the
 * stored token. call() suits screens that pass a Context and an optional Dialog, and load() suits
 * callers that want a typed result. The two upload methods send multipart form data instead of
 * JSON. All fields are static, so the object from getInstance only groups the methods, and several
 * public methods are second names that forward to another one unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Client of the shop back end on OkHttp: each method posts its arguments as one JSON object to one
 * path under {@link #baseUrl}, with the Authorization header that the log-in callbacks store, and
 * hands the answer to the caller's callback: a ResponseCallback gets the body text on the UI thread
 * (through HttpResponseCallback), a TypeCapture gets the body parsed into its type (through
 * JsonResponseCallback).
 */
public class ApiClient {
    /** The back end's address: the one setting, from the system property shop.baseUrl (tests set it). */
    public static String baseUrl = System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/");
    /** Shared by NetWorkManager; adds the stored Authorization header to every request. */
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        // The token is read afresh on each request, so a token saved by a later log-in applies to
        // the next call without rebuilding the client. appContext() supplies the Context because
        // the interceptor is given none.
        String token = PreferenceUtils.getValue(appContext(), "Authorization");
        // An empty stored value sends the request as built, with no Authorization header.
        // Otherwise a copy of the request carries the token, replacing any header of that name.
        return chain.proceed(token.isEmpty() ? chain.request() : chain.request().newBuilder().header("Authorization", token).build());
    }).build();
    /**
     * Content type of every body built by body(); the multipart uploads use their own part types
     * instead.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Gson instances are thread-safe, so this single one serves body() on caller threads and the
     * synchronous upload without locking.
     */
    private static final Gson gson = new Gson();
    /**
     * Created on first use by getInstance and kept for the life of the process.
     */
    private static ApiClient instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance; every later call
     * returns that same object.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Returns the same static client that every request here uses, so calls made through it also
     * pass the Authorization interceptor.
     */
    public OkHttpClient getClient() {
        return client;
    }

    /** Hands a parsed answer to its callback on the UI thread. */
    public static void dispatchCallback(Object value, TypeCapture callback) {
        // A new Handler on the main looper is made per call. The posted CallbackRunnable, holding
        // the callback and the parsed value, therefore runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(callback, value));
    }

    /** A JSON text argument, sent as JSON rather than as a string. */
    private static JsonElement json(Object text) {
        // String.valueOf turns an org.json JSONObject or a string of JSON text into text, and a
        // null into the text null, which parses to JSON null. The field is then sent as structure:
        // the text [1,2] goes out as an array, not as the quoted string "[1,2]".
        return new com.google.gson.JsonParser().parse(String.valueOf(text));
    }

    private static Context appContext() {
        try {
            // Reaches the running Application by calling the framework's
            // ActivityThread.currentApplication through reflection, since this static helper has
            // no Context passed in. The null receiver works because that method is static.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked IllegalStateException carrying the
            // original cause.
            throw new IllegalStateException(e);
        }
    }

    private static Request request(String path, RequestBody body) {
        // The URL is built by plain string joining. baseUrl must therefore end in a slash, since
        // paths such as api/Address/List carry none at their start. Every request is a POST, reads
        // included.
        return new Request.Builder().url(baseUrl + path).post(body).build();
    }

    /** Pairs of name and value as a JSON body. */
    private static RequestBody body(Object... pairs) {
        JsonObject object = new JsonObject();
        // Walks the varargs two at a time. Even positions are field names and must be Strings, and
        // odd positions are their values, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name. No pairs at all gives the empty object {}.
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            // Values already built by json() go in unchanged; anything else is serialized by Gson.
            // A Boolean or int stays a JSON literal, an Object[] becomes an array, and null
            // becomes JSON null. A repeated name keeps only the later value.
            object.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
        // The object is written in its text form, with fields in the order the pairs were given.
        return RequestBody.create(JSON, object.toString());
    }

    /**
     * The request is enqueued on OkHttp's dispatcher threads and this method returns at once.
     * HttpResponseCallback receives this client with the caller's context, callback and dialog;
     * the dialog is null for the calls below that pass none.
     */
    private void call(Context context, Dialog dialog, String path, ResponseCallback callback, Object... pairs) {
        client.newCall(request(path, body(pairs))).enqueue(new HttpResponseCallback(this, context, callback, dialog));
    }

    /**
     * Same request as call() but with no Context or Dialog. JsonResponseCallback turns the reply
     * into the TypeCapture's type.
     */
    private void load(String path, TypeCapture callback, Object... pairs) {
        client.newCall(request(path, body(pairs))).enqueue(new JsonResponseCallback(callback));
    }

    // account

    public void sendVerificationCode(Context context, Dialog dialog, String mobile, String type, ResponseCallback callback) {
        // Both arguments go out as JSON strings under phoneNumber and templateType.
        call(context, dialog, "api/Account/SendSmsCode", callback, "phoneNumber", mobile, "templateType", type);
    }

    public void sendSmsAuthorize(Context context, Dialog dialog, String mobile, String type, ResponseCallback callback) {
        // Second name for sendVerificationCode: same path and body.
        sendVerificationCode(context, dialog, mobile, type, callback);
    }

    public void registerUser(Context context, Dialog dialog, String mobile, String password, String code, ResponseCallback callback) {
        // The password is sent as given, in the JSON body, next to the phone number and code.
        call(context, dialog, "api/Account/Register", callback, "phoneNumber", mobile, "password", password, "code", code);
    }

    public void register(Context context, Dialog dialog, String mobile, String password, String code, ResponseCallback callback) {
        // Second name for registerUser with the same arguments.
        registerUser(context, dialog, mobile, password, code, callback);
    }

    public void loginByPassword(Context context, Dialog dialog, String mobile, String password, String openId, String unionId, String nickName, String avatar, ResponseCallback callback) {
        // The third-party fields share the body with the password. Any that are null are still
        // added, as JSON null.
        call(context, dialog, "api/Account/LoginByPassword", callback, "phoneNumber", mobile, "password", password,
                "openId", openId, "unionId", unionId, "nickName", nickName, "avatar", avatar);
    }

    public void loginWithPassword(Context context, Dialog dialog, String mobile, String password, String openId, String unionId, String nickName, String avatar, ResponseCallback callback) {
        // Second name for loginByPassword with the same arguments.
        loginByPassword(context, dialog, mobile, password, openId, unionId, nickName, avatar, callback);
    }

    public void loginBySms(Context context, Dialog dialog, String mobile, String code, ResponseCallback callback) {
        // Body carries only the phone number and the code.
        call(context, dialog, "api/Account/LoginBySms", callback, "phoneNumber", mobile, "code", code);
    }

    public void loginWithCode(Context context, Dialog dialog, String mobile, String code, ResponseCallback callback) {
        // Second name for loginBySms.
        loginBySms(context, dialog, mobile, code, callback);
    }

    public void loginByOpenId(Context context, Dialog dialog, String openId, String accessToken, ResponseCallback callback) {
        // Body carries only openId and accessToken, with no phone number.
        call(context, dialog, "api/Account/LoginByOpenId", callback, "openId", openId, "accessToken", accessToken);
    }

    public void loginByOpenIdWithPhone(Context context, Dialog dialog, String unionId, String openId, String mobile, String code, String avatar, ResponseCallback callback) {
        // Unlike loginByOpenId, this sends unionId, a phone number, an SMS code and an avatar
        // alongside openId.
        call(context, dialog, "api/Account/LoginByOpenIdWithPhone", callback, "unionId", unionId, "openId", openId, "phoneNumber", mobile, "code", code, "avatar", avatar);
    }

    public void forgetPassword(Context context, Dialog dialog, String mobile, String code, String password, ResponseCallback callback) {
        // Phone number, code and new password go in one body.
        call(context, dialog, "api/Account/ForgetPassword", callback, "phoneNumber", mobile, "code", code, "password", password);
    }

    public void changePassword(Context context, Dialog dialog, String password, ResponseCallback callback) {
        // No account field is sent; the only identity on the request is the Authorization header
        // added by the interceptor.
        call(context, dialog, "api/Account/ChangePassword", callback, "password", password);
    }

    public void fetchPersonalInfo(Context context, Dialog dialog, ResponseCallback callback) {
        // Empty body {}; the request still carries the stored token.
        call(context, dialog, "api/User/PersonalInfo", callback);
    }

    public void fetchPersonalInfoAsync(TypeCapture callback) {
        // Same path as fetchPersonalInfo, but the reply reaches a TypeCapture through load().
        load("api/User/PersonalInfo", callback);
    }

    public void editUserInfo(Context context, Dialog dialog, String nickName, Object sex, String birthday, Object id, String avatar, ResponseCallback callback) {
        // sex and id are Objects, so a number stays a JSON number and a string stays a string.
        call(context, dialog, "api/User/EditUserInfo", callback, "nickName", nickName, "sex", sex, "birthday", birthday, "id", id, "avatar", avatar);
    }

    public void editNickName(Context context, Dialog dialog, String nickName, ResponseCallback callback) {
        // Same path as editUserInfo, but only nickName is in the body.
        call(context, dialog, "api/User/EditUserInfo", callback, "nickName", nickName);
    }

    public void fetchAllLabels(Context context, Dialog dialog, ResponseCallback callback) {
        call(context, dialog, "api/Label/All", callback);
    }

    public void fetchAllLabelsAsync(TypeCapture callback) {
        // Same path as fetchAllLabels, answered through a TypeCapture; fetchLabelList below posts
        // the identical request.
        load("api/Label/All", callback);
    }

    public void fetchUserLabels(Context context, Dialog dialog, ResponseCallback callback) {
        call(context, dialog, "api/Label/User", callback);
    }

    public void updateUserLabels(Context context, Dialog dialog, Object labels, ResponseCallback callback) {
        // labels goes through Gson, so a list or array of ids becomes a JSON array.
        call(context, dialog, "api/Label/UpdateUser", callback, "labels", labels);
    }

    public void fetchAccessToken(Context context, ResponseCallback callback) {
        // No dialog is given, so call() passes null for it.
        call(context, null, "api/Jd/AccessToken", callback);
    }

    public void fetchAccessTokenForUser(Context context, ResponseCallback callback) {
        // Same path as fetchAccessToken, with the extra field user set to the JSON literal true.
        call(context, null, "api/Jd/AccessToken", callback, "user", true);
    }

    public void fetchAlipayLoginSign(Context context, Dialog dialog, String userId, ResponseCallback callback) {
        // The reply to this path is what AlipayLoginSignCallback reads.
        call(context, dialog, "api/Alipay/LoginSign", callback, "userId", userId);
    }

    public void bindAlipayUser(Context context, Dialog dialog, String userId, String authCode, ResponseCallback callback) {
        // userId and authCode go out as JSON strings.
        call(context, dialog, "api/Alipay/BindUser", callback, "userId", userId, "authCode", authCode);
    }

    /** Uploads the file on the caller's thread; the answer is the name it is stored under, or null when the upload fails. */
    public String uploadFile(String path, String name) {
        // The single part is named file, and its file name is the name argument, not the last
        // segment of path. Its content is read from path as raw bytes.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), new File(path))).build();
        // execute() blocks until the reply arrives, so this must run off the UI thread, where
        // Android refuses network calls. The try-with-resources closes the response on every path.
        try (okhttp3.Response response = client.newCall(request("api/File/Upload", body)).execute()) {
            // The reply must parse as a JSON array of strings. A non-empty array returns the name
            // argument itself, not an element of the array, and an empty array returns null.
            return gson.fromJson(response.body().string(), String[].class).length > 0 ? name : null;
        } catch (Exception e) {
            e.printStackTrace();
            // Network, file and parse errors all end as null, so callers cannot tell them apart.
            return null;
        }
    }

    public void uploadFiles(TypeCapture callback, String[] paths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each path adds one part, all under the same field name file, each named by its file's
        // last path segment. An empty array leaves the builder with no parts, and build() then
        // throws IllegalStateException before any request is made.
        for (String path : paths) {
            File file = new File(path);
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // Enqueued directly rather than through load(), since this body is multipart rather than
        // JSON.
        client.newCall(request("api/File/Upload", builder.build())).enqueue(new JsonResponseCallback(callback));
    }

    // addresses

    public void getAddresses(Context context, Dialog dialog, ResponseCallback callback) {
        // Empty body; the list is chosen only by the Authorization header.
        call(context, dialog, "api/Address/List", callback);
    }

    public void fetchAddresses(Context context, Dialog dialog, ResponseCallback callback) {
        // Second name for getAddresses.
        getAddresses(context, dialog, callback);
    }

    public void insertAddress(Context context, Dialog dialog, Object cityName, Object cityValue, Object countyName, Object countyValue, Object isDefault,
                              Object name, Object phoneNumber, Object provinceName, Object provinceValue, Object userAddress, Object userArea, ResponseCallback callback) {
        // Every field is sent even when null, as JSON null. The Object types let callers pass
        // strings or numbers, which Gson writes as JSON strings or numbers.
        call(context, dialog, "api/Address/Insert", callback, "cityName", cityName, "cityValue", cityValue, "countyName", countyName, "countyValue", countyValue,
                "isDefault", isDefault, "name", name, "phoneNumber", phoneNumber, "provinceName", provinceName, "provinceValue", provinceValue,
                "userAddress", userAddress, "userArea", userArea);
    }

    public void updateAddress(Context context, Dialog dialog, Object cityName, Object cityValue, Object countyName, Object countyValue, Object createdOnUtc,
                              Object isDeleted, Object id, Object isDefault, Object name, Object phoneNumber, Object provinceName, Object provinceValue,
                              Object updatedOnUtc, Object user, Object userAddress, Object userArea, Object userId, ResponseCallback callback) {
        // Sends the full record as the update body: the insertAddress fields plus createdOnUtc,
        // isDeleted, id, updatedOnUtc, user and userId.
        call(context, dialog, "api/Address/Update", callback, "cityName", cityName, "cityValue", cityValue, "countyName", countyName, "countyValue", countyValue,
                "createdOnUtc", createdOnUtc, "isDeleted", isDeleted, "id", id, "isDefault", isDefault, "name", name, "phoneNumber", phoneNumber,
                "provinceName", provinceName, "provinceValue", provinceValue, "updatedOnUtc", updatedOnUtc, "user", user,
                "userAddress", userAddress, "userArea", userArea, "userId", userId);
    }

    public void deleteAddress(Context context, Dialog dialog, Object id, ResponseCallback callback) {
        // Only the id is sent.
        call(context, dialog, "api/Address/Delete", callback, "id", id);
    }

    // products and stores

    public void getClassifyGoods(Object catalogId, String sort, String page, TypeCapture callback) {
        // page and sort are Strings, so they go out as JSON strings such as "1" rather than
        // numbers.
        load("api/Product/ByCategory", callback, "catalogId", catalogId, "sort", sort, "page", page);
    }

    public void fetchProductsByCategory(Object catalogId, String sort, String page, TypeCapture callback) {
        // Second name for getClassifyGoods with the same argument order.
        getClassifyGoods(catalogId, sort, page, callback);
    }

    public void fetchStoreProductsByCategory(Object catalogId, String page, String sort, TypeCapture callback) {
        // The parameter order is page before sort, unlike getClassifyGoods. The body fields are
        // named, so only call sites depend on the order.
        load("api/Store/ProductsByCategory", callback, "catalogId", catalogId, "page", page, "sort", sort);
    }

    public void searchGlobal(String keyword, String page, String category, String sort, TypeCapture callback) {
        // All four filters are JSON strings; a null one is sent as JSON null.
        load("api/Product/Search", callback, "keyword", keyword, "page", page, "category", category, "sort", sort);
    }

    public void fetchStoreInfo(Object storeId, TypeCapture callback) {
        // fetchBaseStoreInfo posts the same path and body through call().
        load("api/Store/Info", callback, "storeId", storeId);
    }

    public void fetchStoreProducts(String sort, Object storeId, String page, String type, TypeCapture callback) {
        // fetchStoreProductsPaged posts to the same path with keyword, catalogId and pageSize
        // added.
        load("api/Store/Products", callback, "sort", sort, "storeId", storeId, "page", page, "type", type);
    }

    public void fetchStoreProductsPaged(Context context, Dialog dialog, String type, String keyword, String catalogId, String page, String pageSize,
                                        Object sort, Object storeId, ResponseCallback callback) {
        // sort and storeId are Objects, so numbers keep their JSON type, while page and pageSize
        // stay strings.
        call(context, dialog, "api/Store/Products", callback, "type", type, "keyword", keyword, "catalogId", catalogId, "page", page,
                "pageSize", pageSize, "sort", sort, "storeId", storeId);
    }

    public void changeAttentionStoreAsync(Object storeId, int state, TypeCapture callback) {
        // state is an int and goes out as a JSON number. changeAttentionStore reaches the same
        // path through call().
        load("api/Store/Attention", callback, "storeId", storeId, "state", state);
    }

    public void fetchFollowedStores(TypeCapture callback) {
        // Empty body; which stores are followed comes from the Authorization header.
        load("api/Store/Followed", callback);
    }

    public void fetchBaseStoreInfo(Context context, Dialog dialog, Object storeId, ResponseCallback callback) {
        call(context, dialog, "api/Store/Info", callback, "storeId", storeId);
    }

    public void changeAttentionStore(Context context, Dialog dialog, Object storeId, int state, ResponseCallback callback) {
        call(context, dialog, "api/Store/Attention", callback, "storeId", storeId, "state", state);
    }

    public void fetchProductsByStoreCategory(Context context, Dialog dialog, Object catalogId, String page, String pageSize, String sort, ResponseCallback callback) {
        // Store-scoped listing with pageSize, unlike fetchStoreProductsByCategory, which sends
        // none.
        call(context, dialog, "api/Store/ProductsByCategory", callback, "catalogId", catalogId, "page", page, "pageSize", pageSize, "sort", sort);
    }

    public void fetchWebProductById(Context context, Dialog dialog, Object productId, ResponseCallback callback) {
        // productId goes through Gson, so its JSON type follows the argument's Java type.
        call(context, dialog, "api/Product/ById", callback, "productId", productId);
    }

    public void fetchProductDetail(Context context, Object sku, ResponseCallback callback) {
        // Same path as getProductDetail but without fields, and with no dialog.
        call(context, null, "api/Product/Detail", callback, "sku", sku);
    }

    public void fetchProductPicture(Context context, Object productId, ResponseCallback callback) {
        // No dialog is passed; call() receives null.
        call(context, null, "api/Product/Picture", callback, "productId", productId);
    }

    public void getProductDetail(Context context, Object skuId, String fields, ResponseCallback callback) {
        // The skuId argument is sent under the name sku, like the other product calls.
        call(context, null, "api/Product/Detail", callback, "sku", skuId, "fields", fields);
    }

    public void getSimilarSku(Context context, Object skuId, ResponseCallback callback) {
        // Only the sku is sent.
        call(context, null, "api/Product/SimilarSku", callback, "sku", skuId);
    }

    public void getSellPrice(Context context, Object skuId, ResponseCallback callback) {
        // Only the sku is sent; no dialog.
        call(context, null, "api/Product/SellPrice", callback, "sku", skuId);
    }

    public void getSaleState(Context context, Object skuId, String fields, ResponseCallback callback) {
        // fields is passed through as a JSON string.
        call(context, null, "api/Product/SaleState", callback, "sku", skuId, "fields", fields);
    }

    public void getShippingFee(Context context, Object skuId, String num, Object province, Object city, Object county, Object town, ResponseCallback callback) {
        // num is a String and goes out as a JSON string. The four area parts are sent under
        // province, city, county and town.
        call(context, null, "api/Product/ShippingFee", callback, "sku", skuId, "num", num, "province", province, "city", city, "county", county, "town", town);
    }

    public void checkAddressSku(Context context, Object skuId, Object province, Object city, Object county, Object town, ResponseCallback callback) {
        // Same area fields as getShippingFee, but without num.
        call(context, null, "api/Product/AreaLimit", callback, "sku", skuId, "province", province, "city", city, "county", county, "town", town);
    }

    public void checkStock(Context context, String skuNums, Object province, Object city, Object county, Object town, ResponseCallback callback) {
        // skuNums is JSON text parsed by json(), so the back end receives an array or object
        // rather than a quoted string.
        call(context, null, "api/Product/Stock", callback, "skuNums", json(skuNums), "province", province, "city", city, "county", county, "town", town);
    }

    public void fetchNewStock(Context context, String skuNums, Object province, Object city, Object county, Object town, ResponseCallback callback) {
        // Second name for checkStock.
        checkStock(context, skuNums, province, city, county, town, callback);
    }

    public void checkProductExpect(Context context, Dialog dialog, Object sku, String num, Object province, Object city, Object county, Object town, ResponseCallback callback) {
        // num is a JSON string; the area parts keep whatever JSON type their Java values give.
        call(context, dialog, "api/Product/Expect", callback, "sku", sku, "num", num, "province", province, "city", city, "county", county, "town", town);
    }

    public void checkExpectedDelivery(Context context, Dialog dialog, Object sku, String num, Object province, Object city, Object county, Object town, ResponseCallback callback) {
        // Second name for checkProductExpect.
        checkProductExpect(context, dialog, sku, num, province, city, county, town, callback);
    }

    public void fetchShippingCharge(TypeCapture callback, Object products) {
        // products is JSON text, or an object whose toString is JSON, and is sent as structure
        // through json().
        load("api/Order/ShippingCharge", callback, "products", json(products));
    }

    public void fetchEvalutionList(Context context, Dialog dialog, String type, String pageIndex, String pageSize, Object productId, ResponseCallback callback) {
        // pageIndex is sent under the name page, matching the other paged calls.
        call(context, dialog, "api/Evaluation/List", callback, "type", type, "page", pageIndex, "pageSize", pageSize, "productId", productId);
    }

    // collections

    public void getCollectStatus(Context context, Object skuId, Dialog dialog, ResponseCallback callback) {
        // The skuId argument is sent under the name productId.
        call(context, dialog, "api/Collect/Status", callback, "productId", skuId);
    }

    public void addCollect(Context context, Dialog dialog, Object productIds, ResponseCallback callback) {
        // productIds goes through Gson, so a list or array goes out as a JSON array.
        call(context, dialog, "api/Collect/Add", callback, "productIds", productIds);
    }

    public void cancelCollect(Context context, Dialog dialog, Object productId, ResponseCallback callback) {
        call(context, dialog, "api/Collect/Cancel", callback, "productId", productId);
    }

    public void createProductCollection(Context context, Object skuId, String name, String imagePath, Dialog dialog, ResponseCallback callback) {
        // Same path as addCollect. The single sku is wrapped in a one-element array so productIds
        // stays an array, and name and imagePath go in the same body.
        call(context, dialog, "api/Collect/Add", callback, "productIds", new Object[]{skuId}, "name", name, "imagePath", imagePath);
    }

    public void addCollectProducts(Context context, Dialog dialog, Object productIds, ResponseCallback callback) {
        // Second name for addCollect.
        addCollect(context, dialog, productIds, callback);
    }

    public void deleteProductCollection(Context context, Object skuId, Dialog dialog, ResponseCallback callback) {
        // Forwards to cancelCollect; this method's argument order is skuId before dialog.
        cancelCollect(context, dialog, skuId, callback);
    }

    // cart, orders, payment, refunds

    public void addCart(Context context, Dialog dialog, Object skuId, String name, String imagePath, String num, Object categoryId, Object weight, String price, ResponseCallback callback) {
        // num and price are Strings and go out as JSON strings; categoryId and weight keep their
        // Java type's JSON form.
        call(context, dialog, "api/Cart/Add", callback, "skuId", skuId, "name", name, "imagePath", imagePath, "num", num,
                "categoryId", categoryId, "weight", weight, "price", price);
    }

    public void fetchShoppingCartPage(Context context, Dialog dialog, String page, String pageSize, ResponseCallback callback) {
        // page and pageSize are sent as JSON strings.
        call(context, dialog, "api/Cart/Page", callback, "page", page, "pageSize", pageSize);
    }

    public void deleteShoppingCart(Context context, Dialog dialog, Object shopCartIds, ResponseCallback callback) {
        // shopCartIds goes through Gson, so an array or list becomes a JSON array.
        call(context, dialog, "api/Cart/Delete", callback, "shopCartIds", shopCartIds);
    }

    public void updateShoppingCart(Context context, Dialog dialog, Object productId, Object storeId, Object skuInfoId, Object num, Object shopCartId, ResponseCallback callback) {
        // All six fields are Objects, so numbers stay JSON numbers.
        call(context, dialog, "api/Cart/Update", callback, "productId", productId, "storeId", storeId, "skuInfoId", skuInfoId, "num", num, "shopCartId", shopCartId);
    }

    public void insertOrder(Context context, Dialog dialog, JSONObject order, ResponseCallback callback) {
        // order goes through json(), which turns the org.json object into Gson's tree via its text
        // form.
        call(context, dialog, "api/Order/Insert", callback, "order", json(order));
    }

    public void fetchOrderById(String id, TypeCapture callback) {
        // The id is a String, so it is sent as a JSON string even when it holds digits.
        load("api/Order/ById", callback, "id", id);
    }

    public void fetchUserPaidProducts(String keyword, String type, String page, TypeCapture callback) {
        load("api/Order/PaidProducts", callback, "keyword", keyword, "type", type, "page", page);
    }

    public void payAlipayOrder(Context context, Dialog dialog, String price, Object orderIds, ResponseCallback callback) {
        // price goes out as a JSON string; orderIds goes through Gson, so an array or list becomes
        // a JSON array.
        call(context, dialog, "api/Pay/Alipay", callback, "price", price, "orderIds", orderIds);
    }

    public void payWechatOrder(Context context, Dialog dialog, String price, Object orderIds, ResponseCallback callback) {
        // Same body as payAlipayOrder, sent to the WeChat path.
        call(context, dialog, "api/Pay/Wechat", callback, "price", price, "orderIds", orderIds);
    }

    public void fetchUserRefundList(String state, String page, TypeCapture callback) {
        // state and page are sent as JSON strings.
        load("api/Refund/List", callback, "state", state, "page", page);
    }

    public void fetchRefundInfo(String orderId, String skuInfoId, TypeCapture callback) {
        // The refund is identified by the pair of order id and sku info id.
        load("api/Refund/Info", callback, "orderId", orderId, "skuInfoId", skuInfoId);
    }

    public void insertRefund(String orderId, String skuInfoId, String refundAmount, String refundReason, String refundDetail,
                             String refundPics, TypeCapture callback) {
        // refundType is fixed to the string "0", so callers cannot choose another. refundPics is
        // sent as a plain string.
        load("api/Refund/Insert", callback, "orderId", orderId, "skuInfoId", skuInfoId, "refundType", "0", "refundAmount", refundAmount,
                "refundReason", refundReason, "refundDetail", refundDetail, "refundPics", refundPics);
    }

    public void cancelRefund(String orderId, String skuInfoId, TypeCapture callback) {
        // Same identifying pair as fetchRefundInfo.
        load("api/Refund/Cancel", callback, "orderId", orderId, "skuInfoId", skuInfoId);
    }

    public void insertEvaluation(String orderId, String skuInfoId, String score, String content, boolean isAnonymous, TypeCapture callback) {
        // isAnonymous is a boolean and goes out as JSON true or false; score stays a JSON string.
        load("api/Evaluation/Insert", callback, "orderId", orderId, "skuInfoId", skuInfoId, "score", score, "content", content, "isAnonymous", isAnonymous);
    }

    public void likeEvaluation(Context context, Dialog dialog, Object id, String type, boolean like, ResponseCallback callback) {
        // like is sent as a JSON boolean, type as a string.
        call(context, dialog, "api/Evaluation/Like", callback, "id", id, "type", type, "like", like);
    }

    // community

    public void fetchLabelList(TypeCapture callback) {
        // Same path and result route as fetchAllLabelsAsync.
        load("api/Label/All", callback);
    }

    public void fetchCommunities(Object labelId, String keyword, String page, Object type, TypeCapture callback) {
        // labelId and type are Objects; keyword and page are JSON strings.
        load("api/Community/List", callback, "labelId", labelId, "keyword", keyword, "page", page, "type", type);
    }

    public void fetchMyCommunities(Context context, Dialog dialog, ResponseCallback callback) {
        // Empty body; the result depends only on the Authorization header.
        call(context, dialog, "api/Community/Mine", callback);
    }

    public void fetchCollectCommunities(Context context, Dialog dialog, ResponseCallback callback) {
        call(context, dialog, "api/Community/Collected", callback);
    }

    public void fetchCommunityInfo(Context context, Dialog dialog, Object id, ResponseCallback callback) {
        // Only the id is sent.
        call(context, dialog, "api/Community/Info", callback, "id", id);
    }

    public void insertCommunity(Object images, String content, String labels, String goods, String title, TypeCapture callback) {
        // labels and goods are JSON text parsed by json(). images goes through Gson, so a list or
        // array of names becomes a JSON array.
        load("api/Community/Insert", callback, "images", images, "content", content, "labels", json(labels), "goods", json(goods), "title", title);
    }

    public void deleteCommunity(Object id, TypeCapture callback) {
        // Only the id is sent.
        load("api/Community/Delete", callback, "id", id);
    }

    public void fabulousComment(Context context, Dialog dialog, String type, Object id, boolean like, ResponseCallback callback) {
        // Same field set as likeComment and likeEvaluation, sent to the community path.
        call(context, dialog, "api/Community/Like", callback, "type", type, "id", id, "like", like);
    }

    public void fetchUserComments(Context context, Dialog dialog, Object communityId, String pageIndex, String pageSize, ResponseCallback callback) {
        // pageIndex is sent under the name page.
        call(context, dialog, "api/Comment/List", callback, "communityId", communityId, "page", pageIndex, "pageSize", pageSize);
    }

    public void insertComment(Context context, Dialog dialog, String content, Object communityId, ResponseCallback callback) {
        // No replyId is sent; insertReplyComment posts to the same path with one.
        call(context, dialog, "api/Comment/Insert", callback, "content", content, "communityId", communityId);
    }

    public void insertReplyComment(Context context, Dialog dialog, String content, Object communityId, Object replyId, ResponseCallback callback) {
        // Same path as insertComment, with replyId added.
        call(context, dialog, "api/Comment/Insert", callback, "content", content, "communityId", communityId, "replyId", replyId);
    }

    public void likeComment(Context context, Dialog dialog, Object id, String type, boolean like, ResponseCallback callback) {
        // like is sent as a JSON boolean.
        call(context, dialog, "api/Comment/Like", callback, "id", id, "type", type, "like", like);
    }

    public void deleteComment(Context context, Dialog dialog, Object communityId, Object id, ResponseCallback callback) {
        // Both the community id and the comment id are sent.
        call(context, dialog, "api/Comment/Delete", callback, "communityId", communityId, "id", id);
    }
}
