/*
 * Drives the article detail and comments screens under Robolectric against a local ShopServer,
 * then reads the server's answers over HTTP to confirm each action reached it. Log-in, posting,
 * polling and list layout come from CommunityJobsTest, so the bearer token cached there is shared.
 * openCollected goes from the collected-articles fragment to a loaded detail screen, and
 * openComments goes one step further to the comments screen. Activities that Robolectric records
 * as started are launched by hand from their intents.
 */
package com.dorvotro.boshengstore.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorvotro.boshengstore.community.CommunityJobsTest.item;
import static com.dorvotro.boshengstore.community.CommunityJobsTest.logIn;
import static com.dorvotro.boshengstore.community.CommunityJobsTest.post;
import static com.dorvotro.boshengstore.community.CommunityJobsTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.fragment.CollectArticleFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import shopserver.ShopServer;
import unnamed.ApiClient;

/** The article detail, its comments and the collected-articles jobs, run from the app's screens against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any screen is built, so every request the app's screens make goes to the
        // local server on the port that start() returns.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** The collected-articles list, its first row tapped: the detail screen it starts, loaded. */
    static Community_detail_Activity openCollected() throws Exception {
        logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectArticleFragment list = new CollectArticleFragment();
        // Marked visible before being attached; the adapter turning non-null is then taken as the
        // sign that the collection has loaded.
        list.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        waitFor(() -> list.recyclerView.getAdapter() != null);
        // The logged-in user has a single collected article, which the next lines expect to be c2.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        item(list.recyclerView, 0).performClick();
        // Robolectric records the started intent instead of launching it, so the detail is built
        // from that intent below.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("c2", next.getStringExtra("id"));
        return open(next);
    }

    static Community_detail_Activity open(Intent intent) throws Exception {
        Community_detail_Activity a = Robolectric.buildActivity(Community_detail_Activity.class, intent).setup().get();
        // Waiting for likeNum to be non-null is taken as the sign that the detail has loaded.
        waitFor(() -> a.likeNum != null);
        return a;
    }

    /**
     * Asks the server's Info endpoint whether the logged-in user likes the article, so a like
     * toggle is checked where it is stored and not only on screen.
     */
    static boolean likes(String article) throws Exception {
        return post("api/Community/Info", "{\"id\":\"" + article + "\"}").getJSONObject("dataByID").getBoolean("isLike");
    }

    /**
     * First comment page of c2 as stored; the tests index into it, and the newest top-level
     * comment comes first.
     */
    static JSONArray comments() throws Exception {
        return post("api/Comment/List", "{\"communityId\":\"c2\",\"page\":\"1\"}").getJSONArray("datas");
    }

    @Test
    public void collectedArticleOpensWithImagesAndGoodsAndItsLikeReachesTheStore() throws Exception {
        Community_detail_Activity a = openCollected();
        assertEquals("文章2", a.titleText.getText().toString());
        assertEquals(2, a.bannerBeans.size());
        assertEquals(1, a.productRecyclerView.getAdapter().getItemCount());
        assertEquals("1", a.goodsNum.getText().toString());
        a.findViewById(R.id.buy_btn).performClick();
        // The buy button shows the goods popup, and tapping that popup's first row starts an
        // activity with productId 100.
        item(a.goodsPopup.getContentView().findViewById(R.id.pop_goods_list), 0).performClick();
        assertEquals("100", shadowOf(a).getNextStartedActivity().getStringExtra("productId"));
        // c2 begins liked, so the first tap unlikes and the second likes again, and each state is
        // confirmed on the server.
        assertTrue(a.liked);
        a.likeNum.performClick();
        waitFor(() -> !a.liked);
        assertFalse(likes("c2"));
        a.likeNum.performClick();
        waitFor(() -> a.liked);
        assertTrue(likes("c2"));
    }

    /** The detail's comment count opens the comments screen, loaded. */
    static TotalEvalutionActivity openComments() throws Exception {
        Community_detail_Activity detail = openCollected();
        detail.evalutionNum.performClick();
        // Tapping the comment count records the comments screen's intent, which is launched here
        // by hand.
        TotalEvalutionActivity a = Robolectric.buildActivity(TotalEvalutionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> a.evalutionAdapter != null);
        return a;
    }

    /**
     * An ExpandableListView creates row views only once it is measured and laid out. This lays it
     * out at 1080 by 1920 and returns the visible row at that position; with the groups shown
     * expanded here, each group row is followed by its child rows.
     */
    static View row(ExpandableListView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void commentsScreenAddsACommentRepliesToOneAndLikesOne() throws Exception {
        TotalEvalutionActivity a = openComments();
        assertEquals(1, a.evalutionAdapter.getGroupCount());
        assertEquals(1, a.evalutionAdapter.getChildrenCount(0));

        a.commentInput.setText("写得好");
        a.sendButton.performClick();
        waitFor(() -> a.evalutionAdapter != null && a.evalutionAdapter.getGroupCount() == 2);
        // The new comment comes back from the server ahead of the older one.
        assertEquals("写得好", comments().getJSONObject(0).getString("commentContent"));

        // The rows are now 0 for the new comment, 1 for the older comment and 2 for the older
        // comment's reply. Tapping that reply row puts the input into reply mode, commentType 1,
        // for the older comment's thread.
        row(a.expandableList, 2).performClick();
        assertEquals(1, a.commentType);
        a.commentInput.setText("同意");
        a.sendButton.performClick();
        waitFor(() -> a.evalutionAdapter != null && a.evalutionAdapter.getChildrenCount(1) == 2);
        // The reply is stored as the second child of the older comment, after its existing reply.
        assertEquals("同意", comments().getJSONObject(1).getJSONArray("iChildCommentList").getJSONObject(1).getString("commentContent"));

        TextView like = row(a.expandableList, 0).findViewById(R.id.like);
        like.performClick();
        // The like label ends with a space and the count, so " 1" shows the like was counted.
        waitFor(() -> like.getText().toString().endsWith(" 1"));
        assertTrue(comments().getJSONObject(0).getBoolean("isLike"));
    }

    @Test
    public void anEmptyCommentGetsTheScreensMessageAndIsNotSent() throws Exception {
        TotalEvalutionActivity a = openComments();
        int before = comments().length();
        // Whitespace alone counts as empty: the screen's prompt is shown and the server's comment
        // count stays the same.
        a.commentInput.setText("  ");
        a.sendButton.performClick();
        assertEquals(a.getString(R.string.qing_shu_ru_ping_lun_nei_rong), ShadowToast.getTextOfLatestToast());
        assertEquals(before, comments().length());
    }

    @Test
    public void anArticleWithoutCommentsAsksForTheFirstOneOnAnEmptyCommentsScreen() throws Exception {
        logIn();
        // c3 has no comments, so the detail shows its first-comment prompt.
        Community_detail_Activity detail = open(new Intent().putExtra("id", "c3"));
        assertEquals(View.VISIBLE, detail.evalutionFirst.getVisibility());
        detail.evalutionFirst.performClick();
        TotalEvalutionActivity a = Robolectric.buildActivity(TotalEvalutionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> a.evalutionAdapter != null);
        // The comments screen still builds its adapter, and it shows its no-data view for the
        // empty list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void aReleasedArticleShowsTheDayItWasReleased() throws Exception {
        logIn();
        // as the release screen sends it
        post("api/Community/Insert", "{\"title\":\"今天\",\"content\":\"新\",\"images\":\"\",\"labels\":[{\"labelId\":\"1\"}],\"goods\":[]}");
        // The user's newest article is the last element of the Mine list.
        JSONArray mine = post("api/Community/Mine", "{}").getJSONArray("datas");
        Community_detail_Activity a = open(new Intent().putExtra("id", mine.getJSONObject(mine.length() - 1).getString("id")));
        // MM-dd pads the month and the day to two digits each; the expected time text is the
        // release label, a space, then that form of today's date.
        assertEquals(a.getString(R.string.fa_bu_yu) + " " + new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date()), a.timeText.getText().toString());
    }

    @Test
    public void theAuthorDeletesTheirArticle() throws Exception {
        logIn();
        Community_detail_Activity a = open(new Intent().putExtra("id", "c12"));
        // c12 belongs to the logged-in user, so its delete button is shown.
        assertEquals(View.VISIBLE, a.deleteButton.getVisibility());
        a.deleteButton.performClick();
        a.evalutionPopup.getContentView().findViewById(R.id.pop_community_del_determine).performClick();
        // After confirming, the detail finishes itself, and the server's Info then answers code
        // 404 for c12.
        waitFor(a::isFinishing);
        assertEquals(404, post("api/Community/Info", "{\"id\":\"c12\"}").getInt("code"));
    }

    @Test
    public void theCommenterDeletesTheirComment() throws Exception {
        logIn();
        // Inserted over HTTP, so the user owns a comment that sits in the first row.
        post("api/Comment/Insert", "{\"communityId\":\"c2\",\"content\":\"删掉我\"}");
        TotalEvalutionActivity a = openComments();
        int before = a.evalutionAdapter.getGroupCount();
        row(a.expandableList, 0).findViewById(R.id.delete_evalution).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        // findViewsWithText collects every view in the latest dialog whose text contains the
        // confirm label, and the last match is the one tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, a.getString(R.string.que_ding), View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick();
        waitFor(() -> a.evalutionAdapter.getGroupCount() == before - 1);
        // The server's list shrinks by the same one comment.
        assertEquals(before - 1, comments().length());
    }
}
