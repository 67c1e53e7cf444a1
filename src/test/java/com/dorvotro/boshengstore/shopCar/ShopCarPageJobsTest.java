/*
 * Drives ShopCarFragmentByPage, the paged cart, inside a bare FragmentActivity, together with
 * EnsureOrderActivity, the order page it settles to, against the local ShopServer. It reuses
 * ShopCarJobsTest's log-in, settle and view search. openCart seeds the cart through
 * ShopCarFixture, sets the page size before the fragment is attached, and waits until shopCarBean
 * and inventedBean's data are both set. Tests then click rows by id, poll with waitFor, and
 * compare texts with the server's stored cart. Prices reach the pay screen in cents: 69.80 becomes
 * "6980".
 */
package com.dorvotro.boshengstore.shopCar;

import static com.dorvotro.boshengstore.homePage.BrowseJobsTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.activity.EnsureOrderActivity;
import com.dorvotro.boshengstore.shopCar.activity.PayActivity;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopCarFixture;
import shopserver.ShopServer;
import unnamed.ApiClient;

/**
 * The paged cart (ShopCarFragmentByPage, hosted in an activity: the app creates it nowhere) and the
 * order page it settles to, against the stand-in: 100 智能手机 X1 (数码旗舰店, 1999), 102 原味坚果
 * (生活优选店, 29.9).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarPageJobsTest {
    /**
     * Rebuilt by each openCart; all the helpers read its view.
     */
    ShopCarFragmentByPage cart;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    @Before
    public void logIn() throws Exception {
        // Saves user 1's Bearer token in the app's preferences, the same way ShopCarJobsTest does
        // before each of its tests.
        new ShopCarJobsTest().logIn();
    }

    void openCart(int pageSize, Object... goodsAndNum) throws Exception {
        ShopCarFixture.cart(goodsAndNum);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        cart = new ShopCarFragmentByPage();
        // Set before the fragment is added, so that its first load already uses this size; with 1,
        // the first page holds a single line.
        cart.pageSize = pageSize;
        // Marked visible before the commit, as a shown tab would be.
        cart.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        // Polls for up to 50 settles until shopCarBean and inventedBean's data are both set, since
        // rows can only be read after both arrive.
        for (int i = 0; i < 50 && (cart.shopCarBean == null || cart.inventedBean.getDataByID() == null); i++) {
            ShopCarJobsTest.settle();
        }
    }

    List<View> views(int id) {
        return ShopCarJobsTest.views(cart.getView(), id, new ArrayList<>());
    }

    String texts(int id) {
        StringBuilder out = new StringBuilder();
        for (View v : views(id)) {
            out.append(((TextView) v).getText()).append(' ');
        }
        return out.toString().trim();
    }

    void waitFor(int id, int count) throws InterruptedException {
        // Polls until exactly count matching views are shown, and gives up after 50 settles so
        // that the assertion after it reports the failure.
        for (int i = 0; i < 50 && views(id).size() != count; i++) {
            ShopCarJobsTest.settle();
        }
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void clickDialogButton(String text) throws InterruptedException {
        List<View> buttons = new ArrayList<>();
        // Only views without an id are collected, so the button sought must have none; every one
        // whose text matches is clicked, and settle then lets the resulting request finish.
        for (View v : ShopCarJobsTest.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), View.NO_ID, buttons)) {
            if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
                v.performClick();
            }
        }
        ShopCarJobsTest.settle();
    }

    @Test
    public void listsTheCartByStoreAndPages() throws Exception {
        // With a page size of 1, only 100 of 数码旗舰店 loads at first; pulling up fetches the second
        // line, 102 × 3 in 生活优选店.
        openCart(1, "100", 1, "102", 3);
        assertEquals("数码旗舰店", texts(R.id.shop_car_title));
        pullUp(cart.refreshLayout);
        waitFor(R.id.content_name, 2);
        assertEquals("数码旗舰店 生活优选店", texts(R.id.shop_car_title));
        assertEquals("智能手机 X1 原味坚果", texts(R.id.content_name));
        assertEquals("1 3", texts(R.id.like_num));
    }

    @Test
    public void anEmptyCartShowsGoodsAddedLaterOnReload() throws Exception {
        openCart(10);
        ShopCarFixture.cart("102", 1);
        // The fragment first loaded an empty cart, so goods seeded afterwards appear only after
        // resetAndLoad, and the list layout must then be shown.
        cart.resetAndLoad(); // what pull-to-refresh runs
        waitFor(R.id.content_name, 1);
        assertTrue(cart.refreshLayout.isShown());
        assertEquals("原味坚果", texts(R.id.content_name));
    }

    @Test
    public void plusChangesTheQuantity() throws Exception {
        openCart(10, "102", 1);
        // After one settle, both the row and the stored cart read 2.
        views(R.id.plus).get(0).performClick();
        ShopCarJobsTest.settle();
        assertEquals("2", texts(R.id.like_num));
        assertEquals("102x2", ShopCarFixture.cart());
    }

    @Test
    public void minusStopsAtOne() throws Exception {
        openCart(10, "102", 1);
        // At quantity 1, minus only shows a toast, and the stored count stays 1.
        views(R.id.subtract).get(0).performClick();
        ShopCarJobsTest.settle();
        assertEquals(cart.getString(R.string.bu_neng_zai_jian_le), ShadowToast.getTextOfLatestToast());
        assertEquals("1", texts(R.id.like_num));
        assertEquals("102x1", ShopCarFixture.cart());
    }

    @Test
    public void settleWithNothingCheckedAsksForGoods() throws Exception {
        openCart(10, "102", 1);
        // No line starts checked in this cart, so settle asks for goods and starts nothing.
        cart.checkoutButton.performClick();
        assertEquals(cart.getString(R.string.qing_xuan_ze_shang_pin), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart.getActivity()).getNextStartedActivity());
    }

    @Test
    public void checkedGoodsAreDeleted() throws Exception {
        openCart(10, "100", 1, "102", 1);
        // titleRightText switches the list to edit mode; index 1 is 102, and the confirm dialog's
        // OK button sends the delete.
        cart.titleRightText.performClick();
        views(R.id.shop_car_content_checkBox).get(1).performClick();
        cart.deleteButton.performClick();
        clickDialogButton(cart.getString(R.string.que_ding));
        waitFor(R.id.content_name, 1);
        assertEquals("100x1", ShopCarFixture.cart());
        assertEquals("智能手机 X1", texts(R.id.content_name));
    }

    @Test
    public void settleOpensTheOrderPageThatPlacesTheOrder() throws Exception {
        openCart(10, "100", 1, "102", 2);
        views(R.id.shop_car_content_checkBox).get(1).performClick();
        ShopCarJobsTest.settle();
        // Only 102 × 2 is checked: 2 × 29.9 = 59.80.
        assertEquals("¥59.80", cart.totalMoneyText.getText().toString());
        cart.checkoutButton.performClick();
        Intent intent = shadowOf(cart.getActivity()).getNextStartedActivity();
        EnsureOrderActivity order = Robolectric.buildActivity(EnsureOrderActivity.class, intent).setup().get();
        // totalPriceText is checked for null as well as for empty text while polling.
        for (int i = 0; i < 50 && (order.totalPriceText == null || order.totalPriceText.getText().length() == 0); i++) {
            ShopCarJobsTest.settle();
        }
        assertEquals("小明", order.nameText.getText().toString());
        // Freight shows here without decimals, and ¥10 plus 59.80 gives ¥69.80; the pay screen
        // gets 6980, the same sum in cents, and the order page finishes after starting it.
        assertEquals("¥10", order.yunfeiText.getText().toString());
        assertEquals("¥69.80", order.totalPriceText.getText().toString());
        Intent pay = placeOrder(order);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("6980", pay.getStringExtra("price"));
        assertEquals(0, ShopCarFixture.orderStatus(pay.getStringExtra("orderID")));
        assertTrue(order.isFinishing());
    }

    /** 确认订单, then the payment popup's last choice: the pay screen the order page starts. */
    static Intent placeOrder(EnsureOrderActivity order) throws Exception {
        order.orderButton.performClick();
        PopupWindow popup = null;
        // The payment popup does not appear at once after the tap, so it is polled for; if it
        // never comes, popup stays null and getContentView below throws.
        for (int i = 0; i < 50 && popup == null; i++) {
            ShopCarJobsTest.settle();
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        ViewGroup content = (ViewGroup) popup.getContentView();
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent pay = shadowOf(order).getNextStartedActivity();
        return pay;
    }

    /** Each store's row on the order page is read for its goods, so both rows must be laid out. */
    @Test
    public void anOrderOfTwoStoresPlacesBothStoresGoods() throws Exception {
        openCart(10, "100", 1, "102", 2);
        // Clicking every box checks both lines, 100 and 102.
        for (View box : views(R.id.shop_car_content_checkBox)) {
            box.performClick();
        }
        cart.checkoutButton.performClick();
        EnsureOrderActivity order = Robolectric.buildActivity(EnsureOrderActivity.class, shadowOf(cart.getActivity()).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 50 && order.totalPriceText.getText().length() == 0; i++) {
            ShopCarJobsTest.settle();
        }
        Intent pay = placeOrder(order);
        // Each store gets its own order, so the pay screen receives two ids joined by a comma;
        // 1999 + 2 × 29.9 = 2058.80, sent as 205880 cents.
        assertEquals(2, pay.getStringExtra("orderID").split(",").length);
        assertEquals("205880", pay.getStringExtra("price"));
    }
}
