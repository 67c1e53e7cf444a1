/*
 * Tests the order screens of the mine tab end to end against a local ShopServer. Each test logs
 * in, places orders with direct JSON posts, and moves them between states with OrderStates. It
 * then drives activities built by Robolectric and reads their views or the server's replies.
 * Background network callbacks only reach the views after settle() runs the main looper, so every
 * click that calls the server is followed by settle() before anything is asserted. The token is
 * static and shared, and FileProvider's static cache is cleared before each test.
 */
package com.dorvotro.boshengstore.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.activity.ApplyInvoiceActivity;
import com.dorvotro.boshengstore.Mine.activity.AssessGoodsActivity;
import com.dorvotro.boshengstore.Mine.activity.LogisticsProgressActivity;
import com.dorvotro.boshengstore.Mine.activity.OrderActivity;
import com.dorvotro.boshengstore.Mine.activity.OrderDetailActivity;
import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleActivity;
import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;
import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;
import com.dorvotro.boshengstore.Mine.fragment.OrderFragment;
import com.dorvotro.boshengstore.Mine.fragment.RefundAfterSaleFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.customView.StarBar;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.bean.OrderListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.MineFixture;
import shopserver.OrderStates;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;
import unnamed.RefundReasonClickListener;

/** The order jobs of the mine tab, on orders each test places in the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Set once per test-class run by logIn and reused by every later test. post() sends it as the
     * bearer token.
     */
    static String token;

    @BeforeClass
    public static void startServer() throws Exception {
        // Every ApiClient call, from the screens and from post(), goes to this port of the server
        // started for the class.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** Each test runs in a fresh application: the token goes where the log-in screen keeps it. */
    static void logIn() throws Exception {
        // The password log-in request runs only while the token is still null, so later tests skip
        // it. The reply's accessToken field becomes the token.
        if (token == null) token = new JSONObject(post("api/Account/LoginByPassword", "{\"phoneNumber\":\"13800000001\",\"password\":\"123456\"}")).getString("accessToken");
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "Authorization", "Bearer " + token);
    }

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The cache is a static map, so it is read with get(null). If the support library renamed
        // the field, getDeclaredField would throw NoSuchFieldException and every test would fail
        // in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Each round sleeps 20 ms so OkHttp worker threads can answer, then runs what they posted to
     * the main looper. That adds up to at least 800 ms per call. A reply slower than that leaves
     * the views stale for the assertions that follow.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Synchronous call on the test thread, bypassing the screens. It returns the whole reply body
     * as a string whether the request succeeded or not.
     */
    static String post(String path, String json) throws Exception {
        return ApiClient.client.newCall(new Request.Builder().url(ApiClient.baseUrl + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** Places an order for one of each of these goods of 数码旗舰店 (as ConfirmOrderActivity does; 101 if none) and gives its id. */
    static String newOrder(String... goods) throws Exception {
        // Joins one JSON line per product with commas. For ("101", "100") this gives two objects
        // of quantity 1 with an empty skuId. With no arguments it gives the single line for 101.
        StringBuilder lines = new StringBuilder();
        for (String id : goods.length == 0 ? new String[]{"101"} : goods) {
            lines.append(lines.length() == 0 ? "" : ",").append("{\"productId\":\"").append(id).append("\",\"skuId\":\"\",\"productQuantity\":1,\"weight\":1}");
        }
        // A single store entry, so the id read next is that of the first order in the reply's
        // orderList.
        String r = post("api/Order/Create", "{\"addressId\":\"1\",\"storeList\":[{\"storeId\":\"100\",\"remark\":\"r\",\"productList\":[" + lines + "]}]}");
        return new JSONObject(r).getJSONArray("orderList").getJSONObject(0).getString("orderId");
    }

    /**
     * setup() takes the activity through create, start, resume and visible. settle() then lets the
     * screen's first requests fill its views. A null intent is accepted, as the MainActivity and
     * list tests use.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static OrderDetailActivity detail(String id) throws Exception {
        return start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", id));
    }

    /** Taps a detail button and confirms its popup. */
    static void tapAndConfirm(OrderDetailActivity a, View button) throws Exception {
        // The first settle lets the popup appear. The confirm button is then looked up in the
        // activity's own window, so findViewById returns null and the click throws if the popup
        // lives in another window.
        button.performClick();
        settle();
        a.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    @Test
    public void mineTabOpensTheOrderListByStateAndAnOrderItsDetail() throws Exception {
        logIn();
        // One order stays unpaid and the other is shipped, so the list filter can be checked both
        // ways.
        String unpaid = newOrder();
        String shipped = newOrder();
        OrderStates.ship(shipped);
        MainActivity main = start(MainActivity.class, null);
        // Tab index 3 of the main screen holds the fragment whose view has the button clicked
        // next.
        main.selectTab(3);
        settle();
        main.fragments.get(3).getView().findViewById(R.id.daifukuan_Lin).performClick();
        // The click only records the intent it started, and the next line launches that intent by
        // hand.
        Intent toPay = shadowOf(main).getNextStartedActivity();
        OrderActivity orders = start(OrderActivity.class, toPay);
        // The intent made OrderActivity open on page 1, not page 0.
        assertEquals(1, orders.viewPager.getCurrentItem());
        OrderFragment page = (OrderFragment) orders.mFragments.get(1);
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (OrderListBean order : OrderFragment.getOrderAdapter(page).getData()) {
            // Every order on that page must have status 0, the status the unpaid order carries.
            assertEquals(0, order.getOrderStatus());
            ids.add(order.getId());
        }
        assertTrue(ids.contains(unpaid));
        assertTrue(!ids.contains(shipped));

        // Clicks the row at the unpaid order's index in the adapter data, so the detail opened is
        // that order's.
        page.onItemClick(OrderFragment.getOrderAdapter(page), page.getView(), ids.indexOf(unpaid));
        OrderDetailActivity d = start(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        assertEquals("待付款", d.stateText.getText().toString());
    }

    /** Two of 原味坚果 at 29.90 plus 10.00 freight: the list shows the amounts the back end sends. */
    @Test
    public void theOrderListShowsPricesFreightAndTotalToTheCent() throws Exception {
        logIn();
        // Quantity 2 of product 102 from store 101, posted directly rather than through newOrder,
        // which always sends quantity 1.
        post("api/Order/Create", "{\"addressId\":\"1\",\"storeList\":[{\"storeId\":\"101\",\"remark\":\"\",\"productList\":[{\"productId\":\"102\",\"skuId\":\"\",\"productQuantity\":2,\"weight\":1}]}]}");
        OrderFragment page = (OrderFragment) start(OrderActivity.class, null).mFragments.get(0);
        // Rows exist as children only after measure and layout. measure(0, 0) passes UNSPECIFIED
        // specs, and the 1080×1920 layout binds at least the first row.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 1920);
        String row = texts(page.recyclerView.getChildAt(0), new StringBuilder()).toString();
        // Unit price 29.90 × 2 = 59.80, plus 10.00 freight = 69.80. The row text is the failure
        // message, so a failing run prints what the row showed.
        assertTrue(row, row.contains("[¥29.90]") && row.contains("[10.00]") && row.contains("[69.80]"));
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        logIn();
        OrderDetailActivity a = detail(newOrder());
        // Cancel goes through its confirmation popup, and the state text is then read again from
        // the refreshed detail.
        tapAndConfirm(a, a.cancelText);
        assertEquals("已取消", a.stateText.getText().toString());
    }

    @Test
    public void confirmReceiptOfAShippedOrderOfTwoLinesThenDeleteIt() throws Exception {
        logIn();
        // Two order lines, products 101 and 100, so receipt is confirmed for an order with more
        // than one line.
        String id = newOrder("101", "100");
        OrderStates.ship(id);
        OrderDetailActivity a = detail(id);
        assertEquals("待收货", a.stateText.getText().toString());
        tapAndConfirm(a, a.confirmGetText);
        assertEquals("已完成", a.stateText.getText().toString());
        tapAndConfirm(a, a.deleteText);
        // The detail sets result code 11 after deleting. The server's detail reply for the same id
        // must then hold its not-found message.
        assertEquals(11, shadowOf(a).getResultCode());
        assertTrue(post("api/Order/Detail", "\"" + id + "\"").contains("订单不存在"));
    }

    @Test
    public void logisticsProgressOfAShippedOrder() throws Exception {
        logIn();
        String id = newOrder();
        OrderStates.ship(id);
        OrderDetailActivity a = detail(id);
        a.lookText.performClick();
        LogisticsProgressActivity l = start(LogisticsProgressActivity.class, shadowOf(a).getNextStartedActivity());
        // The shipped order's logistics list holds exactly two entries.
        assertEquals(2, l.mRecyclerView.getAdapter().getItemCount());
        assertTrue(texts(l.getWindow().getDecorView(), new StringBuilder()).toString().contains("快递员已揽件"));
    }

    @Test
    public void applyForAnInvoiceOpensItsPageWithTheOrderNumber() throws Exception {
        logIn();
        OrderDetailActivity a = detail(newOrder());
        a.applyInvoiceText.performClick();
        ApplyInvoiceActivity invoice = start(ApplyInvoiceActivity.class, shadowOf(a).getNextStartedActivity());
        WebView page = invoice.findViewById(R.id.webView);
        // The web page's URL must end with ordernum= and the order number the detail screen
        // displays.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("ordernum=" + a.orderNumText.getText()));
    }

    @Test
    public void requestARefundAnEmptyReasonGetsTheMessageThenAReasonIsPicked() throws Exception {
        logIn();
        String id = newOrder();
        OrderStates.ship(id);
        // The refund screen reads the order from the extra "id", not "orderId".
        RequestRefundActivity r = start(RequestRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), RequestRefundActivity.class).putExtra("id", id));
        r.findViewById(R.id.activity_request_refund_submit).performClick();
        settle();
        // The message is read from the application-wide toast builder's text view, not from a
        // Toast.
        assertEquals("请选择申请的原因", BaseApplication.toastBuilder.builder.toastTextView.getText().toString());
        r.findViewById(R.id.activity_request_refund_reasonLayout).performClick();
        // The reason list's listener is called directly for position 2 with a null view. The
        // chosen string must reach both the label and the reason field.
        new RefundReasonClickListener(r).onItemClick(r.reasonAdapter, null, 2);
        assertEquals(r.getString(R.string.zhi_liang_wen_ti), r.reasonText.getText().toString());
        assertEquals(r.getString(R.string.zhi_liang_wen_ti), r.reason);
    }

    /** The form shows the order's product, uploads the photo and sends the request with the photo's name. */
    @Test
    public void requestARefundWithAReasonAndAPhotoSendsIt() throws Exception {
        logIn();
        String id = newOrder();
        OrderStates.ship(id);
        RequestRefundActivity r = start(RequestRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), RequestRefundActivity.class).putExtra("id", id));
        assertEquals("无线耳机", r.productName.getText().toString());
        r.findViewById(R.id.activity_request_refund_reasonLayout).performClick();
        new RefundReasonClickListener(r).onItemClick(r.reasonAdapter, null, 0);
        r.refundMoneyEdit.setText("199");
        // Granted before the tap, so a check of this permission on the add-photo path finds it
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        r.addPhotoButton.performClick();
        ((ViewGroup) r.photoPopup.getContentView()).getChildAt(1).performClick();
        Intent pick = shadowOf(r).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("refund", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 300×200 PNG, so the screen has an actual image to decode and upload.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file as if the picker returned RESULT_OK with a file Uri.
        shadowOf(r).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(1, r.imageAdapter.getData().size());
        r.findViewById(R.id.activity_request_refund_submit).performClick();
        settle();
        // The server is checked by the file name of the path the screen kept in imageList.
        String photo = new File(r.imageList.get(0).getPath()).getName();
        assertTrue(MineFixture.uploaded(photo));
        assertTrue(r.isFinishing());
        // The first refund of state 0 on page 1 must be this order's, with a picture path ending
        // in the uploaded name.
        JSONObject refund = new JSONObject(post("api/Refund/List", "{\"state\":\"0\",\"page\":\"1\"}")).getJSONArray("datas").getJSONObject(0);
        assertEquals(id, refund.getString("orderId"));
        assertTrue(refund.getString("refundPics").endsWith("/" + photo));
    }

    @Test
    public void aRefundShowsInTheAfterSaleListAndItsDetailCancelsIt() throws Exception {
        logIn();
        String id = newOrder();
        OrderStates.ship(id);
        // placed as the request screen sends it
        post("api/Refund/Insert", "{\"orderId\":\"" + id + "\",\"skuInfoId\":\"" + id + "-1\",\"refundType\":\"0\",\"refundAmount\":\"199.5\",\"refundReason\":\"不想要了\"}");
        RefundAfterSaleActivity list = start(RefundAfterSaleActivity.class, null);
        RefundAfterSaleFragment inProcess = (RefundAfterSaleFragment) list.mFragments.get(0);
        // Page 0 of the after-sale list is the in-process page. Its first row must be the refund
        // just inserted.
        assertEquals(id, RefundAfterSaleFragment.getRefundAdapter(inProcess).getData().get(0).getOrderId());
        assertTrue(texts(inProcess.getView(), new StringBuilder()).toString().contains("无线耳机"));

        inProcess.onItemClick(RefundAfterSaleFragment.getRefundAdapter(inProcess), inProcess.getView(), 0);
        RefundAfterSaleDetailActivity d = start(RefundAfterSaleDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("等待卖家审核", d.stateText.getText().toString());
        // The refund amount 199.5 sent above is displayed with a ¥ prefix and unchanged digits.
        assertEquals("¥199.5", d.refundAmountText.getText().toString());
        d.cancelButton.performClick();
        // The confirm button is looked up in the cancel popup's own content view, not in the
        // activity window.
        d.cancelPopupBuilder.getContentView().findViewById(R.id.pop_determine).performClick();
        settle();
        assertEquals("已撤销申请", d.stateText.getText().toString());
        // Result code 11 is set after cancelling, as it is after deleting an order.
        assertEquals(11, shadowOf(d).getResultCode());
    }

    @Test
    public void evaluateAReceivedOrderWithARatingAndText() throws Exception {
        logIn();
        String id = newOrder();
        OrderStates.ship(id);
        // Marks the order's line, id plus "-1", as received so it can be evaluated.
        post("api/Order/Received", "[{\"id\":\"" + id + "-1\"}]");
        // no screen of the app opens it yet: the extras it reads
        AssessGoodsActivity a = start(AssessGoodsActivity.class, new Intent().putExtra("orderId", id).putExtra("sukInfoId", id + "-1")
                .putExtra("pics", "images/goods/101.png").putExtra("name", "无线耳机").putExtra("desc", ""));
        // Submitting before any star is set must leave the screen open.
        a.findViewById(R.id.submit).performClick();
        settle();
        assertTrue(!a.isFinishing()); // no rating yet: nothing is sent
        ((StarBar) a.findViewById(R.id.starBar_1)).setStarMark(4);
        assertEquals("满意", ((TextView) a.findViewById(R.id.activity_assess_goods_assess_1)).getText().toString());
        ((TextView) a.findViewById(R.id.activity_assess_goods_content)).setText("音质很好");
        a.findViewById(R.id.activity_assess_goods_isCheck).performClick(); // anonymous
        a.findViewById(R.id.submit).performClick();
        settle();
        assertTrue(a.isFinishing());
        // A second insert for the same line is posted directly. Its reply must carry the
        // already-evaluated text, which shows the screen's own submission was stored.
        assertTrue(post("api/Evaluation/Insert", "{\"orderId\":\"" + id + "\",\"skuInfoId\":\"" + id + "-1\",\"score\":\"5\"}").contains("已评价"));
        // the product page lists it without the user's nickname and counts it in its store's scores (with the seed's 5 and 3)
        ProductDetailsActivity page = start(ProductDetailsActivity.class, new Intent().putExtra("productId", "101"));
        String shown = texts(page.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[音质很好]") && shown.contains("[3条评价 66%好评]") && shown.contains("[匿名用户]") && !shown.contains("小明"));
    }

    /**
     * Depth-first walk that appends, in bracketed form, the text of every shown TextView, empty
     * ones included. EditTexts and Buttons count, being TextViews. isShown() drops views with any
     * hidden ancestor.
     */
    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append('[').append(((TextView) view).getText()).append("] ");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
