/*
 * Opens the product page with a "sku" extra after a per-test log-in through AppStartTest, waits
 * for it to load, then taps its rows and dialogs and checks both the screen and the server's cart.
 * open treats the page as ready when its goods, similar-goods and price flags are set and its
 * sells-price bean exists. await polls the main looper like CommunityJobsTest.waitFor but never
 * fails by itself, so each test asserts afterwards. tap waits out the click guard before each tap
 * that opens or confirms a dialog.
 */
package com.dorvotro.boshengstore.goodsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.AppStartTest;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.ShopServer;
import unnamed.PreferenceUtils;
import unnamed.ApiClient;

/**
 * The JD product page's jobs against the back-end stand-in. Nothing in the app opens this page: the
 * intent is built as the page reads it, the SKU id as "sku". Goods 102 has skus 1021 (250g, 29.90,
 * stock 100) and 1022 (1kg, 99.00, stock 8, none in Macao); goods 101 is its own sku.
 */
@RunWith(RobolectricTestRunner.class)
public class JdProductJobsTest {
    /**
     * A plain activity built for each test, used for the log-in and as the intents' context.
     */
    Activity context;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    @Before
    public void logIn() throws Exception {
        context = Robolectric.buildActivity(Activity.class).setup().get();
        AppStartTest.logIn(context, "13800000001", "123456");
    }

    ProductDetailsActivity open(String sku) throws Exception {
        Intent intent = new Intent(context, ProductDetailsActivity.class).putExtra("sku", sku);
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        await(() -> page.isGoodsLoaded && page.isSimilarLoaded && page.isPriceLoaded && page.sellsPriceBean != null);
        return page;
    }

    /**
     * Runs up to 200 rounds of 20 ms, about four seconds, then one more idle so that work posted
     * during the last round also runs; a timeout simply returns.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap after the page's half-second click guard. */
    static void tap(View view) throws InterruptedException {
        // 550 ms is 50 ms past the guard, so taps made in quick succession are not dropped as
        // repeats.
        Thread.sleep(550);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Exact specs of 1080 wide and the given height make a RecyclerView bind its visible rows, so
     * findViewHolderForAdapterPosition returns a holder instead of null.
     */
    static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The user's cart count of this goods, from the stand-in's cart list. */
    static int cartNum(String goodsId) throws Exception {
        // The cart list groups its rows by store, and each row carries a productId and a num.
        Request request = new Request.Builder().url(ApiClient.baseUrl + "api/Cart/List").post(RequestBody.create(ApiClient.JSON, "{}")).build();
        JSONArray stores = new JSONObject(ApiClient.client.newCall(request).execute().body().string()).getJSONObject("data").getJSONArray("storeList");
        int num = 0;
        for (int i = 0; i < stores.length(); i++) {
            JSONArray products = stores.getJSONObject(i).getJSONArray("productList");
            for (int j = 0; j < products.length(); j++) {
                // Sums num over every row of every store whose productId equals goodsId. optString
                // gives an empty string for a row without productId, which never equals "102", so
                // goods not in the cart count 0.
                num += goodsId.equals(products.getJSONObject(j).optString("productId")) ? products.getJSONObject(j).getInt("num") : 0;
            }
        }
        return num;
    }

    @Test
    public void openingAProductShowsItsPriceImagesAndParams() throws Exception {
        ProductDetailsActivity page = open("1021");
        assertEquals("原味坚果", text(page, R.id.productContent));
        assertEquals("¥29.90", text(page, R.id.productPrice));
        // The banner's ViewPager holds one image for 1021.
        assertEquals(1, ((ViewPager) page.shopcarBanner.getChildAt(0)).getAdapter().getCount());
        tap(page.findViewById(R.id.canshu_Re));
        // The params dialog lists one parameter row.
        RecyclerView params = page.paramDialog.findViewById(R.id.chanpincanshu_recyclerView);
        assertEquals(1, params.getAdapter().getItemCount());
    }

    @Test
    public void changingTheDeliveryAddressShowsItsStockDeliveryAndFreight() throws Exception {
        open("1022");
        // a second visit: the page now has the address the first one saved, so it offers the user's list
        ProductDetailsActivity page = open("1022");
        // The saved mainland address gives next-day delivery with no freight, and buy now is
        // offered.
        assertEquals("大陆地区预计明天送达，运费¥0.00", text(page, R.id.songdashijian));
        assertEquals(View.VISIBLE, page.findViewById(R.id.add_shopcar_buy_now).getVisibility());
        tap(page.findViewById(R.id.songzhi_Re));
        RecyclerView addresses = page.addressDialog.findViewById(R.id.recyclerView);
        // The user's list holds two addresses; after the list is laid out, the second, in Macao,
        // is picked.
        await(() -> addresses.getAdapter().getItemCount() == 2);
        layOut(addresses, 800);
        addresses.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The change is done when the sold-out label shows and the delivery text names the new
        // region; 1022 has no stock in Macao, and its freight there is 5.00.
        await(() -> page.findViewById(R.id.not_selling).getVisibility() == View.VISIBLE && text(page, R.id.songdashijian).startsWith("澳门"));
        assertEquals("新马路自提点 新马路10号", text(page, R.id.songzhi_content));
        assertEquals("澳门地区预计3-5天送达，运费¥5.00，经转运仓", text(page, R.id.songdashijian));
        assertEquals("已售罄", text(page, R.id.not_selling));
    }

    @Test
    public void choosingASkuShowsItsPriceAndStock() throws Exception {
        ProductDetailsActivity page = open("1021");
        tap(page.findViewById(R.id.yixuan_Re));
        assertTrue(page.skuDialog.isShowing());
        // The sku dialog's list and then its inner value list are laid out, so that the second
        // value, 1kg, has a holder to tap.
        layOut(page.skuListView, 400);
        RecyclerView values = page.skuListView.findViewById(R.id.imageRecyclerView);
        layOut(values, 200);
        values.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing 1kg switches the page to sku 1022 with price 99.00 and stock 8, and all four
        // changes are awaited together.
        await(() -> "1022".equals(page.skuId) && "1kg".equals(text(page, R.id.yixuan_content).trim()) && "¥99.00".equals(text(page, R.id.productPrice))
                && page.inventoryText.getText().toString().equals("库存:8件"));
        assertEquals("1kg", text(page, R.id.yixuan_content).trim());
        assertEquals("¥99.00", text(page, R.id.productPrice));
        assertEquals("库存:8件", page.inventoryText.getText().toString());
    }

    @Test
    public void addToCartPutsTheSkusGoodsInTheStore() throws Exception {
        // Counted before and after, so the check holds whatever the cart already contains.
        int before = cartNum("102");
        ProductDetailsActivity page = open("1022");
        tap(page.findViewById(R.id.addShopCar));
        assertTrue(page.skuDialog.isShowing());
        // Confirming with the dialog's starting quantity adds one of goods 102 and closes the
        // dialog.
        tap(page.skuDialog.findViewById(R.id.ensure));
        await(() -> !page.skuDialog.isShowing());
        assertEquals(before + 1, cartNum("102"));
    }

    @Test
    public void addingMoreThanTheStockToTheCartShowsTheBackEndsMessage() throws Exception {
        int before = cartNum("102");
        ProductDetailsActivity page = open("1022"); // stock 8
        tap(page.findViewById(R.id.addShopCar));
        // Nine plus taps ask for more than the stock of 8.
        for (int i = 0; i < 9; i++) {
            page.skuDialog.findViewById(R.id.plus).performClick();
        }
        tap(page.skuDialog.findViewById(R.id.ensure));
        // The rejection comes from the server's reply: its message is toasted, the dialog stays
        // open and the cart count is unchanged.
        await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(page.skuDialog.isShowing());
        assertEquals(before, cartNum("102"));
    }

    @Test
    public void theSavedDeliveryAddressSurvivesALogInFromTheProductPage() throws Exception {
        // The controller is kept so that the page's lifecycle can be ended at the close.
        ActivityController<ProductDetailsActivity> screen = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(context, ProductDetailsActivity.class).putExtra("sku", "1022")).setup();
        ProductDetailsActivity page = screen.get();
        await(() -> page.isGoodsLoaded && page.isSimilarLoaded && page.isPriceLoaded);
        String address = PreferenceUtils.getValue(page, "defultAddressValue"); // the page saved the user's address
        assertTrue(new JSONObject(address).has("provinceValue"));
        page.sendBroadcast(new Intent("com.tiaotixia.refreshMainActivity")); // as after a log-in
        // The page reloads its goods, similar goods and price after the broadcast before it is
        // torn down.
        await(() -> page.isGoodsLoaded && page.isSimilarLoaded && page.isPriceLoaded);
        // Pausing, stopping and destroying the page must leave the saved address string exactly as
        // it was first saved.
        screen.pause().stop().destroy();
        assertEquals(address, PreferenceUtils.getValue(page, "defultAddressValue"));
    }
}
