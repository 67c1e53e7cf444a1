/*
 * Runs the collection, followed-store, rebate and account screens under Robolectric, with every
 * request sent to a local ShopServer. Each test logs in over HTTP and stores the token as the app
 * reads it. It reaches a screen by tapping a mine-tab entry or starting it directly, then drains
 * the main looper with settle() before each assertion. Screens opened by a tap are read from the
 * shadow activity's recorded intents and started with that same intent.
 */
package com.dorvotro.boshengstore.Mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreActivity;
import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;
import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.dorvotro.boshengstore.Mine.activity.CollectCommoditiesActivity;
import com.dorvotro.boshengstore.Mine.activity.MyAccountActivity1;
import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;
import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;
import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.ScrollControlViewPagerAdapter;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;

/** The collection, followed-store, account and help-page jobs, run from the mine tab against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectAndFollowJobsTest {
    /**
     * Static, so the login request runs only for the first test that needs it, and later tests
     * reuse the token.
     */
    static String token;

    @BeforeClass
    public static void startServer() throws Exception {
        // The value ShopServer.start() returns is used as the port. Setting ApiClient.baseUrl
        // here, before any test, sends every app request in the class to the local server.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** The token goes where the log-in screen keeps it. */
    static void logIn() throws Exception {
        // The seed user's phone and password log in by password; the accessToken field of the JSON
        // reply is kept.
        if (token == null) token = new JSONObject(ApiClient.client.newCall(new Request.Builder().url(ApiClient.baseUrl + "api/Account/LoginByPassword")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phoneNumber\":\"13800000001\",\"password\":\"123456\"}")).build())
                .execute().body().string()).getString("accessToken");
        // Saved on every call, even with a cached token, because Robolectric gives each test a
        // fresh application and so fresh preferences.
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "Authorization", "Bearer " + token);
    }

    /**
     * Sleeps 20 ms and then idles the main looper, 40 times, about 800 ms in all. This lets
     * replies from OkHttp's background threads post their work and have it run before the next
     * assertion.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is drained.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps an entry of the mine tab and gives the screen it starts, started. */
    static Activity fromMineTab(int entry) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Index 3 of main.fragments is the mine tab, whose view holds the entries tapped below.
        main.selectTab(3);
        settle();
        main.fragments.get(3).getView().findViewById(entry).performClick();
        // Pops the intent the tap started. Its component class name is loaded by reflection so the
        // returned screen has its real type.
        Intent next = shadowOf(main).getNextStartedActivity();
        return start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    static View item(RecyclerView list, int position) {
        // Robolectric does not lay out views by itself, so the list is measured and laid out on a
        // 1080x1920 area to get child views. getChildAt counts visible children, which match
        // adapter positions only while the list is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    static String loaded(Activity a) {
        // ShadowWebView records URLs instead of loading them, so this is the last URL the screen
        // asked its R.id.webView to load.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void collectedProductsListOpenOneAndRemoveOne() throws Exception {
        logIn();
        CollectCommoditiesActivity a = (CollectCommoditiesActivity) fromMineTab(R.id.wodeshoucang);
        // The seed holds three collected goods for this user.
        assertEquals(3, a.adapter.getData().size());
        item(a.mRecyclerView, 0).performClick();
        // Tapping a row opens the detail screen with the goods id as the "sku" extra; row 0 is
        // goods 100.
        assertEquals("100", shadowOf(a).getNextStartedActivity().getStringExtra("sku"));
        item(a.mRecyclerView, 1).findViewById(R.id.del).performClick();
        settle();
        // The delete icon opens a confirm dialog in the window; its tv_confirm button sends the
        // removal.
        a.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(2, a.adapter.getData().size());
        // With row 1 gone, the former row 2 (id 102) moves up to index 1, leaving two rows.
        assertEquals("102", a.adapter.getData().get(1).getId());
    }

    @Test
    public void followedStoresListAStoreWithItsProductsAndCategoriesOpensACategoryAndUnfollows() throws Exception {
        logIn();
        AttentionStoreActivity list = start(AttentionStoreActivity.class, null);
        RecyclerView stores = AttentionStoreActivity.getRecyclerView(list).getRecyclerView();
        // The user follows two stores in the seed.
        assertEquals(2, stores.getAdapter().getItemCount());
        // scores from the seed's evaluations of goods 100 (5 and 3)
        assertEquals("2条好评 50%条好评", ((TextView) item(stores, 0).findViewById(R.id.evaluate_and_num)).getText().toString());
        item(stores, 0).performClick();
        // The store row's tap starts the details screen; its intent is reused to build that
        // screen.
        AttentionStoreDetailsActivity a = start(AttentionStoreDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("数码旗舰店", a.storeTitle.getText().toString());
        ScrollControlViewPagerAdapter pages = (ScrollControlViewPagerAdapter) a.viewPager.getAdapter();
        // Page 0 of the details pager is the store's goods and page 1 its categories.
        RecyclerView goods = ((AttentionStoreProductFragment) pages.getItem(0)).recyclerView;
        assertEquals(2, goods.getAdapter().getItemCount());
        // Same two evaluations as the store row; this row's string format differs from the list's.
        assertEquals("2评价 50%好评", ((TextView) item(goods, 0).findViewById(R.id.evaluate_and_num)).getText().toString());
        // The classify tab switches the pager to the categories page; settle() lets its request
        // fill the list.
        a.findViewById(R.id.classify).performClick();
        settle();
        RecyclerView categories = ((AttentionStoreClassifyFragment) pages.getItem(1)).recyclerView;
        assertEquals(3, categories.getAdapter().getItemCount());
        // Category row 1 opens the product list filtered to that category, which has one goods
        // item.
        item(categories, 1).performClick();
        ClassigyProductListActivity byCategory = start(ClassigyProductListActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals(1, byCategory.adapter.getItemCount());
        assertEquals("无线耳机", byCategory.adapter.getDatas().get(0).getName());
        // row 手机's grid lists only its child 5G手机 (1004), and tapping that opens the child's goods
        RecyclerView children = item(categories, 0).findViewById(R.id.item_recyclerView);
        assertEquals(1, children.getAdapter().getItemCount());
        assertEquals("5G手机", ((TextView) item(children, 0)).getText().toString());
        item(children, 0).performClick();
        byCategory = start(ClassigyProductListActivity.class, shadowOf(a).getNextStartedActivity());
        // The child's id reaches the product list as the StoreCategoryId extra.
        assertEquals("1004", byCategory.getIntent().getStringExtra("StoreCategoryId"));
        assertEquals("智能手机 X1", byCategory.adapter.getDatas().get(0).getName());

        // The store is followed, so this tap unfollows and the button turns to the follow text.
        a.findViewById(R.id.attention).performClick();
        settle();
        assertEquals(a.getString(R.string.jia_guan_zhu), a.attentionButton.getText().toString());
        // Starting the screen again with the same intent reloads its state from the server, so
        // this checks that the unfollow was stored, not only the button text.
        a = start(AttentionStoreDetailsActivity.class, a.getIntent());
        assertEquals(a.getString(R.string.jia_guan_zhu), a.attentionButton.getText().toString());
    }

    @Test
    public void popularizeAndRebatePageCarriesTheUsersId() throws Exception {
        logIn();
        // The rebate entry's screen loads its page with the logged-in user's id appended as the
        // userid query parameter.
        Activity a = fromMineTab(R.id.tuiguangfanli);
        assertEquals("https://admin.store.example/pages/rebate/ercode?userid=1", loaded(a));
    }

    /** What the page's script sends to a bridge handler. */
    static void pageCalls(Activity a, String handler, String data) throws Exception {
        ((BridgeWebView) a.findViewById(R.id.webView)).fromJs("[{\"handlerName\":\"" + handler + "\",\"data\":\"" + data + "\"}]");
        // fromJs takes the JSON array the jsbridge page script queues, so the named handler runs
        // as if the page had called it. data goes inside a JSON string without escaping, so it
        // must hold no quotes.
        settle();
    }

    @Test
    public void accountBalancePageOpensWithdrawWhereAlipayBindingIsRefused() throws Exception {
        logIn();
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "userid", "1"); // as the mine tab saves it
        MyAccountActivity1 account = start(MyAccountActivity1.class, new Intent().putExtra("url", "https://admin.shop.example/pages/user/account"));
        assertEquals("https://admin.shop.example/pages/user/account", loaded(account));
        // The account page's jumpTo handler starts the withdraw screen with the given page.
        pageCalls(account, "jumpTo", "https://admin.shop.example/pages/user/withdraw");
        WithdrawDepositActivity withdraw = start(WithdrawDepositActivity.class, shadowOf(account).getNextStartedActivity());
        // The withdraw screen appends userid from the preference saved at the start of this test.
        assertEquals("https://admin.shop.example/pages/user/withdraw?userid=1", loaded(withdraw));
        // The authorization handler calls the activity's fetchUserData. The second settle below
        // gives that request and its reply more time before the toast is read.
        pageCalls(withdraw, "authorization", "");
        settle();
        // The expected outcome is the authorization-failed toast.
        assertEquals(withdraw.getString(R.string.shou_quan_shi_bai), ShadowToast.getTextOfLatestToast());
    }
}
