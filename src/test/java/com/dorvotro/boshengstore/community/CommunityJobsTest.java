/*
 * Drives the community list, article release and my-articles screens under Robolectric against a
 * local ShopServer, and checks the results both on screen and in the server's data. The static
 * helpers here are also used by other test classes. post sends JSON over the app's own OkHttp
 * client with the cached bearer token, and logIn fetches that token once and writes it into the
 * app's preferences. waitFor pumps the main looper until a condition holds, and item lays out a
 * RecyclerView so its rows can be tapped. Started activities are built by hand from recorded
 * intents, and their results are handed back with receiveResult.
 */
package com.dorvotro.boshengstore.community;

import static com.dorvotro.boshengstore.homePage.BrowseJobsTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvotro.boshengstore.Mine.activity.MyArticleActivity;
import com.dorvotro.boshengstore.Mine.fragment.ReleaseArticleFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;
import com.dorvotro.boshengstore.community.fragment.CommunityFragment;
import com.dorvotro.boshengstore.community.fragment.CommunityListFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.MineFixture;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;

/** The community list, releasing an article and the my-articles jobs, run from the app's screens against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /**
     * Null until the first logIn; as a static field, once set it is reused by every later call in
     * the same JVM, across tests and across classes.
     */
    static String token;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /**
     * Synchronous: it blocks the test thread until the server replies and parses the body as one
     * JSON object, so an empty or non-JSON reply throws. The Authorization header is added only
     * once a token exists.
     */
    static JSONObject post(String path, String body) throws Exception {
        Request.Builder request = new Request.Builder().url(ApiClient.baseUrl + path).post(RequestBody.create(MediaType.parse("application/json"), body));
        return new JSONObject(ApiClient.client.newCall(token == null ? request.build() : request.header("Authorization", "Bearer " + token).build()).execute().body().string());
    }

    static void logIn() throws Exception {
        // The password log-in runs only the first time, and later calls reuse the token.
        if (token == null) token = post("api/Account/LoginByPassword", "{\"phoneNumber\":\"13800000001\",\"password\":\"123456\"}").getString("accessToken");
        // Saved on every call and not just the first, so the app's own requests carry the same
        // token and user id as this class's posts; Robolectric starts each test with a fresh
        // application and fresh preferences.
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "Authorization", "Bearer " + token);
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "userid", "1");
    }

    /**
     * Runs up to 250 rounds of a 20 ms sleep, about five seconds, and each round then runs the
     * tasks queued on the main looper. Work posted to the main thread, such as results handed back
     * from background requests, runs only when the looper is idled. The final assertion fails the
     * test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View item(RecyclerView list, int position) {
        // measure(0, 0) uses unspecified specs, and the layout at 1080 by 1920 then creates the
        // rows that fit. getChildAt indexes those on-screen rows, so the position must fall within
        // the first screenful.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** The community fragment in an activity (nothing in the app creates it), its label tabs loaded. */
    static CommunityFragment community() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityFragment community = new CommunityFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        community.setUserVisibleHint(true);
        // The pager's adapter appearing marks the label tabs as loaded.
        waitFor(() -> community.viewPager.getAdapter() != null);
        return community;
    }

    @Test
    public void labelTabsThenALabelsArticlesRefreshAndLoadMore() throws Exception {
        CommunityFragment community = community();
        // There are nine label tabs, and the fourth, at index 3, is the one paged to next.
        assertEquals(9, community.tabLayout.getTabCount());
        assertEquals("数码", community.tabLayout.getTabAt(3).getText().toString());
        community.viewPager.setCurrentItem(3);
        CommunityListFragment list = (CommunityListFragment) community.fragments.get(3);
        // That label has 11 articles: the first page holds 10, pulling up loads the 11th, and a
        // refresh returns to the first page's 10.
        waitFor(() -> list.adapter != null && list.adapter.getData().size() == 10);
        pullUp(list.refreshLayout);
        waitFor(() -> list.adapter.getData().size() == 11);
        assertEquals("文章11", list.adapter.getData().get(10).getTitle());
        list.refreshLayout.autoRefresh();
        waitFor(() -> list.adapter.getData().size() == 10);
        assertEquals("文章1", list.adapter.getData().get(0).getTitle());
    }

    /** Back from an article opened after 加载更多, the list is its first page again, as a refresh leaves it. */
    @Test
    public void backFromAnArticleTheListReloadsFromItsFirstPage() throws Exception {
        CommunityFragment community = community();
        community.viewPager.setCurrentItem(3);
        CommunityListFragment list = (CommunityListFragment) community.fragments.get(3);
        waitFor(() -> list.adapter != null && list.adapter.getData().size() == 10);
        pullUp(list.refreshLayout);
        waitFor(() -> list.adapter.getData().size() == 11);
        item(list.recyclerView, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(community.getActivity()).getNextStartedActivityForResult();
        Community_detail_Activity detail = Robolectric.buildActivity(Community_detail_Activity.class, open.intent).setup().get();
        // Back is sent as a key event so the detail's own key handling sets its result code, which
        // is then passed to the host by hand.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(community.getActivity()).receiveResult(open.intent, shadowOf(detail).getResultCode(), null);
        // The result is expected to make the list reload from page one, and waiting for any size
        // other than 11 makes no assumption about how soon that happens.
        waitFor(() -> list.adapter.getData().size() != 11);
        assertEquals(10, list.adapter.getData().size());
        assertEquals("文章1", list.adapter.getData().get(0).getTitle());
    }

    /** The released article's detail then shows its photo in the banner and both goods. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void releaseAnArticleWithAPhotoALabelAndTwoBoughtGoods() throws Exception {
        logIn();
        CommunityFragment community = community();
        community.getView().findViewById(R.id.fragment_community_right).performClick();
        Intent next = shadowOf(community.getActivity()).getNextStartedActivity();
        ReleaseArticleActivity a = Robolectric.buildActivity(ReleaseArticleActivity.class, next).setup().get();
        a.contentEdit.setText("好用");
        a.findViewById(R.id.right_text).performClick();
        // An empty title is caught on the screen: the app's toast shows the message and no loading
        // dialog is created, so nothing is sent.
        assertEquals("标题不能为空", BaseApplication.toastBuilder.builder.toastTextView.getText().toString());
        assertEquals(null, a.loadingDialog);
        a.titleEdit.setText("新文章");

        // Granted first, so that tapping the add-image control leads on to the picker whose intent
        // is captured below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.addIconView.performClick();
        ((ViewGroup) a.iconPopup.getContentView()).getChildAt(1).performClick();
        // The picker's intent is captured so that a result carrying the test image's file Uri can
        // be delivered to it.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // GraphicsMode NATIVE on this test makes Bitmap encode real pixels, so the 200 by 200 red
        // PNG written here can later be checked pixel by pixel in the cover image.
        File image = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.RED);
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The screen handles the picked image asynchronously, and one path in imagePaths means it
        // was taken.
        waitFor(() -> a.imagePaths.size() == 1);

        a.findViewById(R.id.activity_release_article_addLabel).performClick();
        // Six labels load into the popup; the second is chosen and confirmed, and it becomes the
        // first label chip.
        waitFor(() -> a.labelAdapter.getData().size() == 6);
        item((RecyclerView) a.labelPopup.getContentView().findViewById(R.id.imageRecyclerView), 1).performClick();
        a.labelPopup.getContentView().findViewById(R.id.right_text).performClick();
        assertEquals("美食", ((android.widget.TextView) a.labelsView.getChildAt(0)).getText().toString());

        a.findViewById(R.id.activity_release_article_addGoods).performClick();
        // Both goods offered in the popup are chosen, so two end up in goodsList.
        waitFor(() -> a.goodsAdapter.getData().size() == 2);
        item((RecyclerView) a.goodsPopup.getContentView().findViewById(R.id.imageRecyclerView), 0).performClick();
        item((RecyclerView) a.goodsPopup.getContentView().findViewById(R.id.imageRecyclerView), 1).performClick();
        a.goodsPopup.getContentView().findViewById(R.id.right_text).performClick();
        assertEquals(2, a.goodsList.size());

        // Sending is complete when the server has recorded a file with the photo's name and the
        // screen has finished.
        a.findViewById(R.id.right_text).performClick();
        String photo = new File(a.imagePaths.get(0).getPath()).getName();
        waitFor(() -> MineFixture.uploaded(photo));
        waitFor(a::isFinishing);
        JSONArray mine = post("api/Community/Mine", "{}").getJSONArray("datas");
        // The released article is the last one in Mine, and its album path ends with the uploaded
        // file's name.
        JSONObject released = mine.getJSONObject(mine.length() - 1);
        assertEquals("新文章", released.getString("title"));
        assertTrue(released.getString("albumPics").endsWith("/" + photo));
        Community_detail_Activity detail = Robolectric.buildActivity(Community_detail_Activity.class, new Intent().putExtra("id", released.getString("id"))).setup().get();
        // The banner's first child is its ViewPager, whose adapter appears once the photo list is
        // set.
        waitFor(() -> ((ViewPager) detail.banner.getChildAt(0)).getAdapter() != null);
        assertEquals(2, detail.productRecyclerView.getAdapter().getItemCount());

        ReleaseArticleFragment myReleased = (ReleaseArticleFragment) Robolectric.buildActivity(MyArticleActivity.class).setup().get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> myReleased.adapter != null);
        // The cover row is looked up at the same index as the article in Mine, on the expectation
        // that the list keeps the server's order.
        ImageView cover = item(myReleased.recyclerView, mine.length() - 1).findViewById(R.id.storeImageView);
        // The cover is done when its bitmap's corner pixel is the photo's red, which shows that
        // the uploaded image was loaded back.
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
    }

    @Test
    public void myArticlesListOpenOneAndDeleteIt() throws Exception {
        logIn();
        MyArticleActivity my = Robolectric.buildActivity(MyArticleActivity.class).setup().get();
        ReleaseArticleFragment released = (ReleaseArticleFragment) my.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> released.adapter != null);
        JSONArray mine = post("api/Community/Mine", "{}").getJSONArray("datas");
        assertEquals(mine.length(), released.adapter.getItemCount());
        item(released.recyclerView, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(mine.getJSONObject(0).getString("id"), open.intent.getStringExtra("id"));

        Community_detail_Activity detail = Robolectric.buildActivity(Community_detail_Activity.class, open.intent).setup().get();
        waitFor(() -> detail.deleteButton != null);
        detail.deleteButton.performClick();
        // The static getter reaches the same confirmation popup that the delete button opened.
        Community_detail_Activity.getEvalutionPopup(detail).getContentView().findViewById(R.id.pop_community_del_determine).performClick();
        waitFor(detail::isFinishing);
        // The detail's result is handed back to the my-articles activity, and the list then
        // shrinks by the deleted article, both in the fragment's data and on the server.
        shadowOf(my).receiveResult(open.intent, shadowOf(detail).getResultCode(), null);
        waitFor(() -> released.bean.getDatas().size() == mine.length() - 1);
        assertEquals(mine.length() - 1, post("api/Community/Mine", "{}").getJSONArray("datas").length());
    }
}
