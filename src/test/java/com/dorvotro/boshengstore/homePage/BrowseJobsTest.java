/*
 * Walks the browse flows from MainActivity's tabs through search, classify and store screens under
 * Robolectric, against a local ShopServer started once per class. main(tab) builds MainActivity on
 * a tab, fromPage hands the home page's web bridge a message as the page would send it, and next
 * checks where the last started intent points and builds that screen. settle lets network replies
 * land, item lays a list out so its rows exist, and texts gathers the visible texts of one view id
 * in tree order for comparison. The version tests change the server's latest version and restore
 * "1.0.0" in finally, so later tests see the default.
 */
package com.dorvotro.boshengstore.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment1;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment2;
import com.dorvotro.boshengstore.base.search.Fragment.SearchListFragment;
import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailFragment;
import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailsGoodsSortFragment;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.classify.fragment.ClassifyFragment;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.homePage.activity.ClassifyGoodsActivity;
import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;
import com.dorvotro.boshengstore.homePage.fragment.HomePageFragment;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.AppInfo;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;

/**
 * The browse jobs (home page, classify tab, search, store page), run from MainActivity against the
 * back-end stand-in: goods 100 智能手机 X1 (1999, cell 111), 101 无线耳机 (199.5, cell 122), 102 原味坚果
 * (29.9, cell 311); stores 100 数码旗舰店 and 101 生活优选店.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server per class; its port becomes the base URL that ApiClient's requests use.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    static void settle() throws InterruptedException {
        // Thirty rounds of a 20 ms sleep and a main-looper idle, about 600 ms, so replies posted
        // from background threads, and any requests they start, get handled.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Swipes up on the refresh layout as a finger does: to the end of its list, then once more to load more. */
    public static void pullUp(SmartRefreshLayout layout) {
        // Drags along the horizontal centre; for a 1920-pixel-tall layout each swipe runs from y
        // 1440 up to y 480.
        int x = layout.getWidth() / 2, y = layout.getHeight();
        for (int i = 0; i < 20; i++) {
            // Down, move and up with event times 0, 100 and 200 ms make one upward drag of half
            // the layout's height.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y * 3 / 4, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x, y / 4, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x, y / 4, 0));
            // Stops as soon as the layout leaves None, so one call loads at most one extra page.
            if (layout.getState() != RefreshState.None) return; // loading: one page at a time
            // Lets the fling finish before the next swipe; if twenty swipes never reach the end,
            // the method returns with nothing loaded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's fling settles
        }
    }

    static MainActivity main(int tab) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first settle lets the home tab's data arrive; the second does the same for the
        // chosen tab's requests.
        settle();
        main.selectTab(tab);
        settle();
        return main;
    }

    /** Starts the screen the activity last started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // The intent is consumed here; if nothing was started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the home page's bridge handler a message as the page sends it. */
    static void fromPage(MainActivity main, String message) throws Exception {
        Thread.sleep(500);
        // fragments.get(0) is the home page fragment, whose bridge WebView holds the registered
        // handlers.
        BridgeWebView webView = HomePageFragment.getWebView((HomePageFragment) main.fragments.get(0));
        // The handler runs directly with a null callback, so no answer goes back to the page.
        webView.messageHandlers.get("nativeReport").handle(message, null);
    }

    static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 1080 x 1920 layout creates the rows; getChildAt matches the adapter position only
        // while the list sits at its top.
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** The texts of the shown views with this id (a list laid out first), joined by spaces. */
    static String texts(View root, int id) {
        // Lists are laid out first so their rows exist; any other root is searched as it is
        // currently laid out.
        if (root instanceof RecyclerView) {
            item((RecyclerView) root, 0);
        }
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        // Names may contain spaces, so "智能手机 X1 无线耳机" is two names; the row count can't be read
        // from the joined string.
        return String.join(" ", out);
    }

    static void collect(View view, int id, List<String> out) {
        // Depth-first and parent before children, so texts come out in layout order; views that
        // are not shown are skipped.
        if (view.getId() == id && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    static String goods(SearchActivity search) {
        return texts(search.searchFragment.imageList, R.id.adapter_classify_list_name);
    }

    @Test
    public void homePageCategoryOpensTheSearchWithItsGoods() throws Exception {
        MainActivity main = main(0);
        // State 1 carries a search keyword; the search opens with the goods that match it.
        fromPage(main, "{\"state\":1,\"data\":\"耳机\"}");
        SearchActivity search = next(main, SearchActivity.class);
        // Only one goods name matches the keyword.
        assertEquals("无线耳机", goods(search));
    }

    @Test
    public void homePageBannerAndGoodsOpenTheirTargetsAndTheWebPageSearches() throws Exception {
        MainActivity main = main(0);
        // State 0 carries a URL, which the web page screen loads.
        fromPage(main, "{\"state\":0,\"data\":\"https://shop.example/banner/1\"}");
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals("https://shop.example/banner/1", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        Thread.sleep(500);
        // The web page screen has its own bridge handler; state 1 there opens the search too.
        page.mWebView.messageHandlers.get("nativeReport").handle("{\"state\":1,\"data\":\"坚果\"}", null);
        SearchActivity search = next(page, SearchActivity.class);
        // Lets main-looper work delayed by up to 300 ms run before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("原味坚果", goods(search));
        // State 2 carries a goods id, which opens the product page with that id under "sku".
        fromPage(main, "{\"state\":2,\"data\":\"100\"}");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(NewYearVersion_ProductDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("100", goods.getStringExtra("sku"));
    }

    @Test
    public void versionCheckShowsThePopupWhenTheBackEndHasANewerVersion() throws Exception {
        // 1.1.0 is newer than the app's 1.0.0, so the version popup should show.
        AppInfo.setLatestVersion("1.1.0", "修复了一些问题");
        try {
            MainActivity main = main(0);
            View pop = HomePageFragment.getVersionPop((HomePageFragment) main.fragments.get(0));
            // A non-null parent means the popup was actually attached, not only built.
            assertNotNull(pop.getParent());
            assertTrue(texts(pop, R.id.pop_version_content).contains("修复了一些问题"));
            // the mandatory version (0.9.0) is older than the app's 1.0.0: closing the popup keeps the app open
            assertFalse(((HomePageFragment) main.fragments.get(0)).shouldFinish);
        } finally {
            // Restored in finally, so a failing assertion still leaves the default version for
            // later tests.
            AppInfo.setLatestVersion("1.0.0", "首个版本");
        }
    }

    @Test
    public void versionCheckShowsThePopupWhenTheNewerVersionHasOneMorePart() throws Exception {
        AppInfo.setLatestVersion("1.0.0.1", "小修复");
        try {
            View pop = HomePageFragment.getVersionPop((HomePageFragment) main(0).fragments.get(0));
            assertNotNull(pop.getParent());
            assertTrue(texts(pop, R.id.pop_version_content).contains("小修复"));
        } finally {
            AppInfo.setLatestVersion("1.0.0", "首个版本");
        }
    }

    @Test
    public void versionCheckShowsNoPopupWhenTheBackEndHasAnOlderVersion() throws Exception {
        AppInfo.setLatestVersion("0.9.0", "旧版本");
        try {
            // With an older server version no popup is ever built, so the accessor returns null.
            assertNull(HomePageFragment.getVersionPop((HomePageFragment) main(0).fragments.get(0)));
        } finally {
            AppInfo.setLatestVersion("1.0.0", "首个版本");
        }
    }

    @Test
    public void classifyTabPullToRefreshReloadsTheRightPaneOnceEachTime() throws Exception {
        ClassifyFragment classify = (ClassifyFragment) main(1).fragments.get(1);
        for (int pull = 0; pull < 2; pull++) {
            // autoRefresh returns true when a refresh starts; two refreshes still listing exactly
            // two entries show the right pane is replaced each time, not added to ("手机 数码配件 手机
            // 数码配件" if it were).
            assertTrue(classify.refreshLayout.autoRefresh());
            settle();
            assertEquals("手机 数码配件", texts(classify.rightRecyclerView, R.id.item_classify_right1_text));
        }
    }

    @Test
    public void classifyTabShowsTheEmptyViewForACategoryWithoutChildren() throws Exception {
        ClassifyFragment classify = (ClassifyFragment) main(1).fragments.get(1);
        // Position 3 is the last of the four main categories, which has no child categories.
        item(classify.leftRecyclerView, 3).performClick();
        settle();
        assertEquals("该分类没有数据", texts(classify.rightRecyclerView, R.id.content));
    }

    @Test
    public void classifyTabLeadsFromMainToChildCategoriesToGoodsWithRefreshAndLoadMore() throws Exception {
        MainActivity main = main(1);
        ClassifyFragment classify = (ClassifyFragment) main.fragments.get(1);
        // Four main categories in the left list; the third one holds two child categories.
        assertEquals(4, classify.leftAdapter.getItemCount());
        item(classify.leftRecyclerView, 2).performClick();
        settle();
        assertEquals("休闲零食 水果", texts(classify.rightRecyclerView, R.id.item_classify_right1_text));
        // Each right-pane row holds its own grid of cells; the first cell of the first child
        // category is cell 311.
        RecyclerView cells = item(classify.rightRecyclerView, 0).findViewById(R.id.recyclerView);
        item(cells, 0).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        // The tapped cell's id reaches the search as "catId".
        assertEquals("311", search.getIntent().getStringExtra("catId"));
        assertEquals("原味坚果", goods(search));

        SmartRefreshLayout refresh = search.searchFragment.refreshLayout;
        // A refresh reloads page one and still shows the single result.
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals("原味坚果", goods(search));
        // Pulling up asks for page 2, which adds nothing: the data stays at one item and the
        // layout is marked as having no more data.
        pullUp(refresh);
        settle();
        assertEquals(2, search.searchFragment.pageIndex);
        assertEquals(1, search.searchFragment.productAdapter.getData().size());
        assertTrue(refresh.noMoreData);
    }

    /** The code opens ClassifyGoodsActivity from no screen yet: started as its extra names it. */
    @Test
    public void classifyGoodsActivityListsTheCategorysGoodsWithLoadMore() throws Exception {
        // Built directly from an intent carrying "catalogId" 111.
        ClassifyGoodsActivity a = Robolectric.buildActivity(ClassifyGoodsActivity.class, new Intent().putExtra("catalogId", "111")).setup().get();
        settle();
        assertEquals("智能手机 X1", texts(a.recyclerView, R.id.adapter_classify_list_name));
        pullUp(a.refreshLayout);
        settle();
        // Load more adds nothing past the one goods of cell 111, and the layout is marked as
        // having no more data.
        assertEquals(1, a.adapter.getData().size());
        assertTrue(a.refreshLayout.noMoreData);
    }

    /** Opens the search from the home page's search box. */
    static SearchActivity search() throws Exception {
        MainActivity main = main(0);
        // The home page's search box starts SearchActivity.
        main.fragments.get(0).getView().findViewById(R.id.homepage_fragment_search).performClick();
        return next(main, SearchActivity.class);
    }

    @Test
    public void searchShowsHotKeywordsSuggestsAndSearchesATypedWordButNotAnEmptyOne() throws Exception {
        SearchActivity search = search();
        ViewGroup hot = search.recomFragment.hotLabels;
        // Three hot keywords are shown, the third being 坚果.
        assertEquals(3, hot.getChildCount());
        assertEquals("坚果", ((TextView) hot.getChildAt(2)).getText().toString());
        // Submitting with an empty box starts no search, so the results fragment is never created.
        search.findViewById(R.id.activity_search_submit).performClick();
        assertNull(search.searchFragment);

        search.searchEdit.setText("耳");
        // Suggestions come after a delay, so 300 ms of main-looper time passes before the settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        settle();
        assertEquals("无线耳机", texts(search.filterFragment.recyclerView, R.id.adapter_search_filter_name));
        // Replacing the text and submitting searches the new word; both goods whose names contain
        // it are listed in the server's order.
        search.searchEdit.setText("机");
        search.findViewById(R.id.activity_search_submit).performClick();
        settle();
        assertEquals("智能手机 X1 无线耳机", goods(search));
    }

    @Test
    public void searchResultsSortByPriceAndFilterByPriceRange() throws Exception {
        // the user's touches put the window in touch mode, where the search box takes focus when it can
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SearchActivity search = search();
        search.doSearch("机");
        settle();
        SearchFragment1 results = search.searchFragment;
        // This tab sorts by price, low first: 199.5 comes before 1999.
        results.getView().findViewById(R.id.fragment_classify_list_3).performClick();
        settle();
        assertEquals("无线耳机 智能手机 X1", goods(search));

        Thread.sleep(500);
        results.getView().findViewById(R.id.fragment_classify_list_1).performClick();
        View pop = SearchFragment1.getSearchPop(results);
        // The range 100 to 250 keeps only the 199.5 goods and drops the 1999 one.
        pop.findViewById(R.id.pop_search_edit1).requestFocus();
        ((TextView) pop.findViewById(R.id.pop_search_edit1)).setText("100");
        ((TextView) pop.findViewById(R.id.pop_search_edit2)).setText("250");
        pop.findViewById(R.id.pop_search_confirm).performClick();
        settle();
        assertEquals("无线耳机", goods(search));
    }

    @Test
    public void theFilterPopupsChosenOrderNamesTheTab() throws Exception {
        SearchActivity search = search();
        search.doSearch("机");
        settle();
        SearchFragment1 results = search.searchFragment;
        results.getView().findViewById(R.id.fragment_classify_list_1).performClick();
        View pop = SearchFragment1.getSearchPop(results);
        // Picking the popup's second order and confirming puts that order's name on the first tab.
        pop.findViewById(R.id.pop_search_item2).performClick();
        pop.findViewById(R.id.pop_search_confirm).performClick();
        settle();
        assertEquals("销量", texts(results.getView(), R.id.fragment_classify_list_text1));
    }

    /**
     * The code opens a store from the shops tab of SearchListFragment, which no screen hosts yet:
     * the test puts it in SearchActivity's container, as SearchActivity does its other fragments.
     */
    static SearchActivity storeFromShopSearch(String keyword) throws Exception {
        SearchActivity search = search();
        SearchListFragment list = new SearchListFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("condition", keyword);
        list.setArguments(args);
        // commitNow creates the fragment's views before returning, so its pager can be used at
        // once.
        search.getSupportFragmentManager().beginTransaction().add(R.id.container, list).commitNow();
        // the pager lays out its first page before the user swipes to the shops
        list.viewPager.measure(0, 0);
        // The pager must be laid out before setCurrentItem, otherwise the shops page is not
        // created.
        list.viewPager.layout(0, 0, 1080, 1920);
        list.viewPager.setCurrentItem(1);
        settle();
        SearchFragment2 shops = list.fragment2;
        // The keyword matches one store, and its button opens the store page inside
        // SearchActivity.
        assertEquals("数码旗舰店", texts(shops.recyclerView, R.id.adapter_search_shop_list_name));
        item(shops.recyclerView, 0).findViewById(R.id.adapter_search_shop_list_btn).performClick();
        settle();
        return search;
    }

    @Test
    public void shopSearchOpensTheStorePageWithItsInfoAndGoods() throws Exception {
        SearchActivity search = storeFromShopSearch("数码");
        View store = search.shopDetailFragment.getView();
        assertEquals("数码旗舰店", texts(store, R.id.fragment_shop_detail_name));
        // The store's assessment count from the server is 2.
        assertEquals("2", texts(store, R.id.fragment_shop_detail_assessNum));
        ShopDetailsGoodsSortFragment list = search.shopDetailFragment.goodsListFragment;
        RecyclerView goods = list.imageRecycler;
        assertEquals("智能手机 X1 无线耳机", texts(goods, R.id.adapter_classify_list_name));
        // Sorting by sales keeps the server's order; the price tab then puts the cheaper goods
        // first.
        list.salesSortText.performClick();
        settle();
        assertEquals("智能手机 X1 无线耳机", texts(goods, R.id.adapter_classify_list_name));
        list.getView().findViewById(R.id.fragment_classify_list_3).performClick();
        settle();
        assertEquals("无线耳机 智能手机 X1", texts(goods, R.id.adapter_classify_list_name));
    }

    @Test
    public void storePageCategoryTabListsACategorysGoods() throws Exception {
        SearchActivity search = storeFromShopSearch("数码");
        ShopDetailFragment page = search.shopDetailFragment;
        // Lays out the store page's pager so switching to its category tab creates that tab.
        page.viewPager.measure(0, 0);
        page.viewPager.layout(0, 0, 1080, 1920);
        page.viewPager.setCurrentItem(1);
        settle();
        RecyclerView categories = page.categoryFragment.rightRecycler;
        assertEquals("手机 耳机 热卖", texts(categories, R.id.adapter_shop_detail_right_name));
        // The third store category opens the classify fragment with catalogId 1003, which lists
        // both goods.
        item(categories, 2).performClick();
        settle();
        assertEquals("1003", search.classifyFragment.catalogId);
        assertEquals("智能手机 X1 无线耳机", texts(search.classifyFragment.recyclerView, R.id.adapter_classify_list_name));
        // The price tab reverses the two goods, cheaper first.
        search.classifyFragment.getView().findViewById(R.id.fragment_classify_list_3).performClick();
        settle();
        assertEquals("无线耳机 智能手机 X1", texts(search.classifyFragment.recyclerView, R.id.adapter_classify_list_name));
    }

    @Test
    public void storePageFollowsAndUnfollowsTheStore() throws Exception {
        // Logs in with a raw HTTP call and takes the access token from the JSON reply.
        String token = new JSONObject(ApiClient.client.newCall(new Request.Builder().url(ApiClient.baseUrl + "api/Account/LoginByPassword")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phoneNumber\":\"13800000001\",\"password\":\"123456\"}")).build())
                .execute().body().string()).getString("accessToken");
        // Saved as "Bearer " + token under "Authorization", the follow calls below run as that
        // user.
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "Authorization", "Bearer " + token);
        ShopDetailFragment page = storeFromShopSearch("数码").shopDetailFragment;
        // The server keeps follow state between tests, so the current state decides which button
        // is clicked.
        boolean following = page.detailInfo.getDataByID().isIsUserAttention();
        (following ? page.attentionButton : page.attentionNotButton).performClick();
        settle();
        // attentionButton is shown exactly when the user follows the store.
        assertEquals(!following, page.attentionButton.isShown());
        // Reloading the store detail shows the new state was saved on the server.
        page.requestDetail();
        settle();
        assertEquals(!following, page.detailInfo.getDataByID().isIsUserAttention());
        (following ? page.attentionNotButton : page.attentionButton).performClick();
        settle();
        // The second click restores the starting state.
        assertEquals(following, page.attentionButton.isShown());
    }
}
