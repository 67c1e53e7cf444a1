/*
 * Exercises the cart tab, order confirmation, pay-result handling and adding a SKU from a product
 * page under Robolectric, against a local ShopServer whose cart and orders ShopCarFixture seeds
 * and reads back. Before each test, logIn signs user 1 in through ApiClient and stores the Bearer
 * token. openCart then seeds the cart, builds MainActivity, switches to tab 2 and keeps its
 * ShopCarFragment in cart, which view, texts and price search. Network answers arrive through
 * settle and the polling helpers started and confirm, and each started screen is built from the
 * intent the screen before it recorded.
 */
package com.dorvotro.boshengstore.shopCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.activity.OrderActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.aliPayapi.AliPayEntryActivity;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.PayActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;
import com.dorvotro.boshengstore.shopCar.activity.PaySuccessActivity;
import com.dorvotro.boshengstore.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopCarFixture;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;
import unnamed.ResponseCallback;

/**
 * The cart tab, order confirmation and payment, run from MainActivity's shop-car tab against the
 * back-end stand-in, with goods each test puts in user 1's cart (100 and 101: 数码旗舰店 at 1999 and
 * 199.5; 102: 生活优选店 at 29.9; 103: taken off sale).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarJobsTest {
    /**
     * Set by openCart and read by view, texts, price and settleCart; tests that never call
     * openCart leave it null.
     */
    ShopCarFragment cart;

    @BeforeClass
    public static void startServer() throws Exception {
        // The app's ApiClient reads this static field, so it is set before any request.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    @Before
    public void logIn() throws Exception {
        // A bare Activity is enough to supply the context for the call and for the saved
        // preference.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the anonymous callback hand the body out, since the callback can
        // only capture effectively final locals.
        String[] body = new String[1];
        ApiClient.getInstance().loginByPassword(context, null, "13800000001", "123456", "", "", "", "", new ResponseCallback() {
            @Override
            public void onResponse(okhttp3.Response response, String text) {
                body[0] = text;
            }
        });
        // Polls for up to 100 settles (about 100 seconds) until the callback fires; if it never
        // does, body[0] stays null and building the JSONObject below fails.
        for (int i = 0; i < 100 && body[0] == null; i++) {
            settle();
        }
        PreferenceUtils.saveValue(context, "Authorization", "Bearer " + new org.json.JSONObject(body[0]).getString("accessToken"));
    }

    /** Puts the goods in the cart and opens the shop-car tab. */
    ShopCarFragment openCart(Object... goodsAndNum) throws Exception {
        // Seeds user 1's server cart with goods-id and quantity pairs before the fragment loads,
        // so the first load already sees them; with no arguments the cart holds no goods.
        ShopCarFixture.cart(goodsAndNum);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Tab index 2 is the shop-car tab, and its fragment sits at the same index in
        // MainActivity's fragments list.
        main.selectTab(2);
        settle();
        cart = (ShopCarFragment) main.fragments.get(2);
        return cart;
    }

    static void settle() throws InterruptedException {
        // Waits about a second (50 rounds of 20 ms) and runs the main looper after each round, so
        // that network callbacks can update the views.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the activity starts, once the network answer that starts it has come. */
    static Intent started(android.app.Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls for up to 50 settles, roughly 50 seconds; the shadow hands each started intent out
        // once, so the one returned here is gone from the shadow, and null comes back if nothing
        // starts.
        for (int i = 0; i < 50 && next == null; i++) {
            settle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static List<View> views(View view, int id, List<View> out) {
        // Only views that are shown count, so rows under a hidden parent are skipped and indexes
        // follow what the user sees.
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        // The walk is depth-first, so matches come out in layout order, store by store and then
        // goods by goods within a store.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    View view(int id, int index) {
        // index counts only the visible matches; an index past them throws
        // IndexOutOfBoundsException.
        return views(cart.getView(), id, new ArrayList<>()).get(index);
    }

    String texts(int id) {
        StringBuilder out = new StringBuilder();
        for (View v : views(cart.getView(), id, new ArrayList<>())) {
            out.append(((TextView) v).getText()).append(' ');
        }
        // The texts are joined by single spaces, so three quantity views read, for example, "1 1
        // 2"; with no matches the result is empty.
        return out.toString().trim();
    }

    String price() {
        // mPrice holds the total of the checked goods, with two decimals.
        return cart.mPrice.getText().toString();
    }

    @Test
    public void paySuccessScreenOffersToSeeTheOrder() throws Exception {
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertEquals("查看订单", ((TextView) done.findViewById(R.id.yellowBar)).getText().toString());
    }

    @Test
    public void cartListsTheGoodsUnderTheirStores() throws Exception {
        openCart("102", 1, "100", 1, "101", 2);
        // 100 and 101 share 数码旗舰店, so only two store names show, while each item's name and count
        // appear once per line.
        assertEquals("生活优选店 数码旗舰店", texts(R.id.item_shop_car1_shopName));
        assertEquals("原味坚果 智能手机 X1 无线耳机", texts(R.id.item_shop_car_name));
        assertEquals("1 1 2", texts(R.id.item_shop_car_num));
    }

    @Test
    public void quantityStaysBetweenOneAndTheStock() throws Exception {
        int stock = ShopCarFixture.stock("101");
        // Seeding 101 at its full stock puts its plus button at the limit.
        openCart("101", stock, "102", 1);
        // Index 1 is 102 at quantity 1, so minus must leave it at 1.
        view(R.id.item_shop_car_del, 1).performClick();
        settle();
        view(R.id.item_shop_car_add, 0).performClick();
        settle();
        // The row shows stock + 1 at once, but the saved cart keeps the stock, and reloadCart
        // brings the row back to it.
        assertEquals((stock + 1) + " 1", texts(R.id.item_shop_car_num));
        cart.reloadCart();
        settle();
        assertEquals(stock + " 1", texts(R.id.item_shop_car_num));
        assertEquals("101x" + stock + " 102x1", ShopCarFixture.cart());
    }

    @Test
    public void checkingItemsAndAllUpdatesTheTotal() throws Exception {
        openCart("101", 2, "102", 1);
        // Every line starts checked: 2 × 199.5 + 29.9 = 428.90.
        assertEquals("428.90", price());
        view(R.id.item_shop_car_check, 1).performClick();
        settle();
        // Unchecking row 1 (102) leaves 2 × 199.5 = 399.00 and one checked line on the settle
        // button.
        assertEquals("399.00", price());
        assertEquals(cart.getString(R.string.jie_suan) + "(1)", cart.mRight.getText().toString());
        // The first click on the all box checks everything again (428.90); the second click clears
        // every line, giving 0.00 and a count of 0.
        cart.mCheck.performClick();
        settle();
        assertEquals("428.90", price());
        cart.mCheck.performClick();
        settle();
        assertEquals("0.00", price());
        assertEquals(cart.getString(R.string.jie_suan) + "(0)", cart.mRight.getText().toString());
    }

    @Test
    public void deletingRemovesTheCheckedGoods() throws Exception {
        openCart("101", 2, "102", 1);
        // Unchecking row 0 (101) leaves only 102 checked; rightText switches the footer to delete
        // mode, where mLeft removes the checked lines from the screen and from the server.
        view(R.id.item_shop_car_check, 0).performClick();
        settle();
        cart.rightText.performClick();
        settle();
        cart.mLeft.performClick();
        settle();
        assertEquals("无线耳机", texts(R.id.item_shop_car_name));
        assertEquals("101x2", ShopCarFixture.cart());
    }

    @Test
    public void plusOnTwoGoodsInQuickSuccessionSavesBothQuantities() throws Exception {
        openCart("101", 2, "102", 1);
        view(R.id.item_shop_car_add, 0).performClick();
        view(R.id.item_shop_car_add, 1).performClick();
        // Both plus taps fall inside the cart's save delay; running the looper 200 ms past them
        // lets the delayed save go out, and the stored cart must carry both new counts, not only
        // the last one tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the cart's delay before it saves
        settle();
        assertEquals("101x3 102x2", ShopCarFixture.cart());
    }

    @Test
    public void checkingAStoreCountsItsGoodsOnTheSettleButton() throws Exception {
        openCart("100", 1, "101", 1, "102", 1);
        cart.mCheck.performClick(); // all off
        settle();
        view(R.id.item_shop_car1_check, 0).performClick(); // 数码旗舰店: 100 and 101
        settle();
        // Checking the store's box checks both of its goods, so the count is 2 even though each
        // has quantity 1.
        assertEquals(cart.getString(R.string.jie_suan) + "(2)", cart.mRight.getText().toString());
    }

    @Test
    public void invalidGoodsAreListedApartAndCleared() throws Exception {
        openCart("102", 1, "103", 1);
        // 103 is off sale, so it is left out of the normal rows and counted in the invalid-goods
        // section instead.
        assertEquals("原味坚果", texts(R.id.item_shop_car_name));
        assertEquals("1", texts(R.id.item_shop_car2_num));
        // Clearing removes the off-sale line from the server cart, which leaves only 102.
        view(R.id.item_shop_car2_clear, 0).performClick();
        settle();
        assertEquals("", texts(R.id.item_shop_car2_num));
        assertEquals("102x1", ShopCarFixture.cart());
    }

    /** Settles the checked goods: the confirmation screen the cart starts. */
    ConfirmOrderActivity settleCart() throws Exception {
        cart.mRight.performClick();
        // MainActivity records the start because the cart lives in it; the confirmation screen is
        // built with that intent.
        return confirm(shadowOf(cart.getActivity()).getNextStartedActivity());
    }

    static ConfirmOrderActivity confirm(Intent intent) throws Exception {
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // the sum to pay shows once the freight has come
        for (int i = 0; i < 50 && confirm.mPayPrice.getText().length() == 0; i++) {
            settle();
        }
        return confirm;
    }

    @Test
    public void confirmationShowsTheDefaultAddressFreightAndTotal() throws Exception {
        openCart("102", 1);
        ConfirmOrderActivity confirm = settleCart();
        // 小明 and the 光明街道1号 ending come from user 1's default address on the server; one 102 at
        // 29.9 plus ¥10.00 freight gives ¥39.90.
        assertEquals("小明", confirm.mName.getText().toString());
        assertTrue(confirm.mAddress.getText().toString().endsWith("光明街道1号"));
        assertEquals("¥10.00", confirm.mFare.getText().toString());
        assertEquals("¥39.90", confirm.mPayPrice.getText().toString());
    }

    @Test
    public void placingTheOrderEmptiesThoseLinesAndOpensPayment() throws Exception {
        openCart("101", 1, "102", 2);
        // Unchecking row 0 (101) orders only 102 × 2: 59.80 + 10.00 freight = 69.80.
        view(R.id.item_shop_car_check, 0).performClick();
        settle();
        ConfirmOrderActivity confirm = settleCart();
        confirm.submit.performClick();
        Intent pay = started(confirm);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("69.80", pay.getStringExtra("price"));
        // Status 0 on the new order, and a cart left with only 101, show that the order was placed
        // unpaid and that its lines were removed from the cart.
        assertEquals(0, ShopCarFixture.orderStatus(pay.getStringArrayListExtra("orderIdList").get(0)));
        assertEquals("101x1", ShopCarFixture.cart());
    }

    @Test
    public void alipayNotPaidShowsTheCancelAndLeavesTheOrderUnpaid() throws Exception {
        openCart("102", 1);
        ConfirmOrderActivity confirm = settleCart();
        confirm.submit.performClick();
        Intent intent = started(confirm);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        pay.goToPayButton.performClick();
        Intent result = started(pay);
        // The pay button's start carries result_code -2, which AliPayEntryActivity turns into the
        // cancel toast and message; 99 would only show that the extra is absent.
        assertEquals(-2, result.getIntExtra("result_code", 99));
        AliPayEntryActivity entry = Robolectric.buildActivity(AliPayEntryActivity.class, result).setup().get();
        settle();
        assertEquals(pay.getString(R.string.qu_xiao_zhi_fu), ShadowToast.getTextOfLatestToast());
        assertEquals(pay.getString(R.string.yong_hu_qu_xiao), entry.resultText.getText().toString());
        // After the cancel, the pay screen sends the user to OrderActivity, and the order's status
        // stays 0.
        assertEquals(OrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ShopCarFixture.orderStatus(intent.getStringArrayListExtra("orderIdList").get(0)));
        // The log entry under this tag must carry today's date in yyyy-MM-dd form as its
        // timestamp, so a run that crosses midnight would fail here.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(ShadowLog.getLogsForTag("08923ur98243yr924t").get(0).msg.contains("timestamp=" + today));
    }

    /** Goods 102's product page (as search opens it) with its SKU 1kg (99.00, stock 8) and this count confirmed in the popup of this button. */
    static NewYearVersion_ProductDetailsActivity skuConfirmed(int button, String num) throws Exception {
        // The page is built the way search opens it, with only the goods id under the sku extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewYearVersion_ProductDetailsActivity.class).putExtra("sku", "102");
        NewYearVersion_ProductDetailsActivity page = Robolectric.buildActivity(NewYearVersion_ProductDetailsActivity.class, intent).setup().get();
        settle();
        Thread.sleep(550); // the page's click guard
        page.findViewById(button).performClick();
        // The SKU list lives in the popup dialog, so it is measured and laid out by hand to create
        // its row holders; position 1 is the 1kg SKU.
        RecyclerView skus = page.skuDialog.findViewById(R.id.skuRecyclerView);
        skus.measure(0, 0);
        skus.layout(0, 0, 1080, 400);
        skus.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The count is written straight into the popup's number field before confirming.
        page.likeNumText.setText(num);
        page.skuDialog.findViewById(R.id.ensure).performClick();
        settle();
        return page;
    }

    @Test
    public void aSkuAddedFromItsPageShowsInTheCartWithItsNamePriceAndStock() throws Exception {
        openCart();
        NewYearVersion_ProductDetailsActivity page = skuConfirmed(R.id.addShopCar, "5");
        // Waits for the first add's answer, which closes the dialog, before the second add starts.
        for (int i = 0; i < 50 && page.skuDialog.isShowing(); i++) {
            settle(); // till the page has its answer
        }
        skuConfirmed(R.id.addShopCar, "5"); // 10 in all: past the SKU's stock (8, less what another test bought)
        settle();
        cart.reloadCart();
        settle();
        assertEquals("1kg", texts(R.id.item_shop_car_goods_tag));
        assertEquals("5", texts(R.id.item_shop_car_num));
        // Only the first five were saved: 5 × 99.00 = 495.00, at the SKU's price and not at the
        // goods' own 29.9.
        assertEquals("495.00", price());
    }

    @Test
    public void buyingASkuNowPricesTheConfirmationAndTheOrderByTheSku() throws Exception {
        NewYearVersion_ProductDetailsActivity page = skuConfirmed(R.id.buyNow, "2");
        // Buy now skips the cart and starts the confirmation from the product page: 2 × 99.00 =
        // 198.00 with no freight, and the order keeps that price.
        ConfirmOrderActivity confirm = confirm(shadowOf(page).getNextStartedActivity());
        assertEquals("¥0.00", confirm.mFare.getText().toString());
        assertEquals("¥198.00", confirm.mPayPrice.getText().toString());
        confirm.submit.performClick();
        assertEquals("198.00", started(confirm).getStringExtra("price"));
    }

    static PayActivity payScreen() {
        // Gives PayActivity a price and a one-element order-id list as its extras.
        Intent intent = new Intent().putExtra("price", "39.90").putStringArrayListExtra("orderIdList", new ArrayList<>(java.util.Arrays.asList("1")));
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void wechatPayWithoutTheWechatAppSaysSo() throws Exception {
        PayActivity pay = payScreen();
        // Choosing WeChat first, then paying, reaches the missing-app check.
        pay.wechatPayLayout.performClick();
        pay.goToPayButton.performClick();
        settle();
        assertEquals(pay.getString(R.string.nin_de_she_bei_wei_an_zhuang_wei_xin_ke_hu_duan), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatCancelOnThePayResultScreenLeadsPaymentToTheUnpaidOrders() throws Exception {
        PayActivity pay = payScreen();
        // The pay screen is built first so that it is alive when the cancel arrives; the pay
        // screen, not the entry screen, starts OrderActivity with position 1.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        settle();
        assertEquals(pay.getString(R.string.yong_hu_qu_xiao), ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("position", -1));
    }

    @Test
    public void backOnAWechatResultOtherThanSuccessFailureOrCancelClosesIt() throws Exception {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        entry.onResp(resp);
        // A send failure is none of the three outcomes named in the test, and back must still
        // finish the screen.
        entry.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(entry.isFinishing());
    }
}
