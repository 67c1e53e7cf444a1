/*
 * Drives the product detail screens under Robolectric against a local ShopServer, whose port
 * becomes ApiClient's base URL once per class, with the test account logged in before each test.
 * Each test builds a page from an intent, then calls settle so replies posted back to the main
 * looper run before assertions read views, dialogs and the page's exposed fields. tap waits out
 * the click guard before a click and then settles. Tests that change server state (cart count,
 * collection) first read the current state and assert a change, not a fixed value.
 */
package com.dorvotro.boshengstore.goodsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.AppStartTest;
import com.dorvotro.boshengstore.base.activity.TestActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.shopCar.activity.ShopcarEvalutionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import unnamed.AddToCartListener;
import unnamed.ApiClient;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The product page's jobs against the back-end stand-in, opened as the goods lists open it: search's
 * list (and the collections and cart lists) start NewYearVersion_ProductDetailsActivity with the goods
 * id as "sku"; the classify goods lists start shopCar's ProductDetailsActivity with "productId".
 * Goods 102 (原味坚果) has two skus: 250g at 29.90 (stock 100) and 1kg at 99.00 (stock 8, none to 澳门).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    /**
     * Bare host activity, rebuilt before each test; it is the context for building intents and for
     * logging in.
     */
    Activity context;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once per test class, and its port forms the base URL that ApiClient's
        // requests go to for the rest of the class.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    @Before
    public void logIn() throws Exception {
        // setup() runs the activity through create, start and resume, so it can serve as a live
        // context.
        context = Robolectric.buildActivity(Activity.class).setup().get();
        // Logs in before each test, so every page built afterwards runs as that user.
        AppStartTest.logIn(context, "13800000001", "123456");
    }

    /** The intent search's goods list builds for a tapped goods item. */
    NewYearVersion_ProductDetailsActivity open(String wareId) throws Exception {
        Intent intent = new Intent(context, NewYearVersion_ProductDetailsActivity.class);
        // The goods id goes in under "sku", as the search list passes it; shopCar's page reads
        // "productId" instead, as in the evaluations test.
        intent.putExtra("sku", wareId);
        NewYearVersion_ProductDetailsActivity page = Robolectric.buildActivity(NewYearVersion_ProductDetailsActivity.class, intent).setup().get();
        // setup() only starts the product request, so settle lets its reply fill the page before
        // the caller asserts on it.
        settle();
        return page;
    }

    static void settle() throws InterruptedException {
        // Thirty rounds of a 20 ms sleep followed by a main-looper idle, about 600 ms in all; each
        // idle runs whatever background replies have posted so far, so a reply that starts a
        // further request still gets its answer handled in a later round.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap after the page's half-second click guard. */
    static void tap(View view) throws InterruptedException {
        // 550 ms is just over the 500 ms guard, so the click is not dropped as a repeat of the
        // previous one.
        Thread.sleep(550);
        view.performClick();
        settle();
    }

    static String text(Activity page, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the page has no such view.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void openingAProductShowsItsImagesParamsAndPrice() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("102");
        assertEquals("原味坚果", text(page, R.id.productContent));
        // The page opens on the first sku, so the shown price is the 250g sku's 29.90, formatted
        // with two decimals after ¥.
        assertEquals("¥29.90", text(page, R.id.productPrice));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.imageRecyclerView)).getAdapter().getItemCount());
        // A second settle, because the banner's pictures are asked for only after the product
        // reply arrives.
        settle();
        // The banner's first child is its ViewPager, and one page means one picture came back.
        assertEquals(1, ((android.support.v4.view.ViewPager) page.shopcarBanner.getChildAt(0)).getAdapter().getCount());
        tap(page.findViewById(R.id.canshu_Re));
        // The params dialog is reached through a static accessor, since the page does not expose
        // it as a field.
        RecyclerView params = NewYearVersion_ProductDetailsActivity.getParamDialog(page).findViewById(R.id.chanpincanshu_recyclerView);
        assertEquals(1, params.getAdapter().getItemCount());
    }

    @Test
    public void aProductWithoutAThirdPartyIdFillsTheBannerWithItsPicture() throws Exception {
        // 101 has no thirdProductId: its pictures are asked for, and keyed, by its own id
        NewYearVersion_ProductDetailsActivity page = open("101");
        // Extra settle for the picture request that follows the product reply.
        settle();
        // A hidden banner background and one banner page show that the pictures asked for under id
        // 101 came back.
        assertEquals(View.GONE, page.bannerBg.getVisibility());
        assertEquals(1, ((android.support.v4.view.ViewPager) page.shopcarBanner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void choosingASkuShowsItsPriceAndStock() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("102");
        tap(page.findViewById(R.id.yixuan_Re));
        RecyclerView skus = page.skuDialog.findViewById(R.id.skuRecyclerView);
        // Robolectric does not lay views out by itself; without this measure and layout the list
        // has no view holders and findViewHolderForAdapterPosition returns null.
        skus.measure(0, 0);
        skus.layout(0, 0, 1080, 400);
        // Position 1 is the second sku, 1kg at 99.00 with stock 8.
        skus.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals("¥99.00", ((TextView) page.skuDialog.findViewById(R.id.price)).getText().toString());
        assertEquals("库存:8件", ((TextView) page.skuDialog.findViewById(R.id.inventory)).getText().toString());
        // The chosen sku's name is also copied to the page's selected-spec row.
        assertEquals("1kg", text(page, R.id.yixuan_content));
    }

    @Test
    public void sendToShowsTheDefaultAddressOnceTheAddressesLoad() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("102");
        // open's settle also covers the address request, so the default address is already in the
        // send-to row.
        assertEquals("北京 顺义区 光明街道 光明街道1号", text(page, R.id.songzhi_content));
    }

    @Test
    public void aDeliveryAddressWithoutStockStopsTheSale() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("102");
        // Selects the 1kg sku by index and reloads, so the page checks stock for that sku; with
        // the default address it is still on sale.
        NewYearVersion_ProductDetailsActivity.setSelectedSkuIndex(page, 1);
        NewYearVersion_ProductDetailsActivity.loadProduct(page);
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.buyNow).getVisibility());
        tap(page.findViewById(R.id.songzhi_Re));
        RecyclerView addresses = page.addressDialog.findViewById(R.id.recyclerView);
        addresses.measure(0, 0);
        // Lays the address list out so its rows exist before one is clicked.
        addresses.layout(0, 0, 1080, 800);
        // The second address is one the 1kg sku has no stock for in the server's data.
        addresses.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // Without stock the buy button is hidden, the not-selling text shows instead, and the
        // delivery-time row is hidden too.
        assertEquals(View.GONE, page.findViewById(R.id.buyNow).getVisibility());
        assertEquals("该商品无法购买", text(page, R.id.not_selling));
        assertEquals(View.GONE, page.findViewById(R.id.songdashijian_Re).getVisibility());
    }

    @Test
    public void addToCartRaisesTheCartCount() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("101");
        // A hidden badge counts as "0"; only a change is asserted, because earlier tests may
        // already have filled the cart.
        String before = page.findViewById(R.id.shopcarNum).getVisibility() == View.VISIBLE ? text(page, R.id.shopcarNum) : "0";
        tap(page.findViewById(R.id.addShopCar));
        // The extra 200 ms before settling gives the add request and anything its reply starts
        // more time to return.
        Thread.sleep(200);
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.shopcarNum).getVisibility());
        assertNotEquals(before, text(page, R.id.shopcarNum));
    }

    @Test
    public void buyNowGoesToOrderConfirmation() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("101");
        tap(page.findViewById(R.id.buyNow));
        // getNextStartedActivity hands back the intent without running the screen, so only its
        // target and extras are checked.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("detail", next.getStringExtra("from"));
    }

    @Test
    public void collectingAndUncollectingFlipsTheState() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("100");
        // The server keeps collection state between tests, so the starting state is read rather
        // than assumed.
        boolean before = NewYearVersion_ProductDetailsActivity.isCollected(page);
        tap(page.findViewById(R.id.shoucang_Re));
        assertEquals(!before, NewYearVersion_ProductDetailsActivity.isCollected(page));
        // A freshly opened page reads the state from the server, which shows the flip was saved
        // and not only drawn.
        assertEquals(!before, NewYearVersion_ProductDetailsActivity.isCollected(open("100")));
        // The second tap flips the state back and leaves the server as the test found it.
        tap(page.findViewById(R.id.shoucang_Re));
        assertEquals(before, NewYearVersion_ProductDetailsActivity.isCollected(open("100")));
    }

    @Test
    public void theEvaluationsButtonListsTheProductsEvaluations() throws Exception {
        // The intent the classify goods lists build for a tapped goods item
        Intent intent = new Intent(context, ProductDetailsActivity.class).putExtra("productId", "100");
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        settle();
        page.findViewById(R.id.total_evalution_btn).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // Builds the evaluations screen from the captured intent, as the system would start it.
        ShopcarEvalutionActivity evaluations = Robolectric.buildActivity(ShopcarEvalutionActivity.class, next).setup().get();
        settle();
        // Product 100 has two evaluations, listed in the recycler whose id is imageRecyclerView.
        assertEquals(2, ((RecyclerView) evaluations.findViewById(R.id.imageRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theTestScreensAddToCartAnswersInItsText() throws Exception {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The listener is called directly with a null view, goods 102 and a fresh
        // CompositeDisposable for its request.
        new AddToCartListener(screen, "", "102", new CompositeDisposable()).onClick(null);
        Thread.sleep(200);
        settle();
        // The add-to-cart answer is written into the test screen's text view.
        assertEquals("加入购物车成功", TestActivity.getTextView(screen).getText().toString());
    }

    @Test
    public void sharingWithoutAShareAppSaysSharingFailed() throws Exception {
        NewYearVersion_ProductDetailsActivity page = open("101");
        // Tapping this view opens the share dialog.
        tap(page.findViewById(R.id.toShopcarActivity));
        // No sharing app is installed under Robolectric, so choosing this share target ends in the
        // failure toast; the extra 300 ms wait lets it post.
        tap(page.shareDialog.findViewById(R.id.wechatLin));
        Thread.sleep(300);
        settle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
