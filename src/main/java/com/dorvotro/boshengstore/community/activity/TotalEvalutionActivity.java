/*
 * Shows every comment on one community post and lets the user send a new comment or a reply to an
 * existing one. onCreate takes the post from the intent, keeps its id and starts the first page
 * fetch. Pull-to-refresh and load-more reuse the same fetch through the shared pageIndex and
 * pageSize, and each passes its own pageType to EvaluationListCallback. The view fields, the bean
 * and the adapter start null and are assigned only through the static setters at the end. Those
 * static helpers let code outside the class read and assign fields and run its final methods, and
 * each setter returns the value it stored.
 */
package com.dorvotro.boshengstore.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

import unnamed.ApiClient;
import unnamed.CommentCallback;
import unnamed.CommunityEvaluationAdapter;
import unnamed.DebugLog;
import unnamed.DialogUtil;
import unnamed.EvaluationKeyboardListener;
import unnamed.EvaluationListCallback;
import unnamed.EvaluationCallback2;
import unnamed.ItemEventDispatcher;
import unnamed.NetErrorClickListener;
import unnamed.ReturnClickListener;
import unnamed.ToastHelper;

/**
 * 全部评论页面
 */
public class TotalEvalutionActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Post passed in through the intent extra "bean"; onCreate needs it to be present because it
     * reads the id from it straight away.
     */
    public CommunityDetailsBean detailsBean;

    //屏幕宽高
    public int screenWidth, screenHeight;

    //虚拟导航栏高度
    public int navBarHeight;


    /**
     * Id of the post, sent with every list fetch, comment and reply request.
     */
    public String communityId;

    /**
     * Set to this in onCreate, so the later casts to Activity always succeed.
     */
    public Context context;

    // 提示框
    public ToastHelper toaster;

    //评论内容EditText
    public EditText commentInput;
    //评论按钮
    public Button sendButton;
    //评论ListView
    public ExpandableListView expandableList;
    public SmartRefreshLayout refreshLayout;
    /**
     * Number of comments asked for per page; it is sent to the server as a string.
     */
    public int pageSize = 10;
    /**
     * One-based page counter: refresh resets it to 1 and load-more increments it before fetching,
     * so the third page is requested as "3".
     */
    public int pageIndex = 1;
    public CommunityEvalutionBean evalutionBean;
    public CommunityEvaluationAdapter evalutionAdapter;

    /**
     * Target of a reply; onClick reads it only when commentType is 1.
     */
    public String replyCommentId;

    //评论类型  0代表直接评论, 1代表回复评论
    public int commentType = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent must carry a CommunityDetailsBean under "bean", otherwise reading its id
        // fails before any request is made.
        super.onCreate(savedInstanceState);
        context = this;
        detailsBean = (CommunityDetailsBean) getIntent().getSerializableExtra("bean");
        communityId = detailsBean.getDataByID().getId();
        DebugLog.log("quiwhduiqhweidf", communityId);
        // pageType 0 marks the first load, as opposed to 1 for refresh and 2 for load-more.
        loadEvalutions(0);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the size and navigation bar values are refreshed each
        // time the window regains focus.
        Activity activity = (Activity) context;
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);  //获取屏幕宽和高
        this.screenWidth = outMetrics.widthPixels;
        this.screenHeight = outMetrics.heightPixels;
        // Stays -1 when the system defines no navigation bar height.
        navBarHeight = getNavigationBarHeight(context);

        DebugLog.log("ooqwoieuoqwe+1", findViewById(R.id.re).getY() + "----" + findViewById(R.id.re).getX());
        DebugLog.log("ooqwoieuoqwe+2", findViewById(R.id.re).getPivotY() + "----" + findViewById(R.id.re).getPivotY());
        DebugLog.log("ooqwoieuoqwe+3", findViewById(R.id.re).getTop() + "----" + findViewById(R.id.re).getPivotY());
    }

    // 获取虚拟按键栏高度，取不到时返回-1
    public final int getNavigationBarHeight(Context context) {
        // Looks up the platform's own "navigation_bar_height" dimension by name, because it has no
        // public constant.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = -1;
        // getIdentifier returns 0 when no such resource exists, so the default of -1 is kept.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }


    // 网络或服务器异常的处理
    public final void showNetError() {

        // Replaces the whole layout with the error page, so the comment views are no longer on
        // screen after this call.
        setContentView(R.layout.blank_net_error);

        // A tap on the error page is handled by NetErrorClickListener, which is given this
        // activity.
        findViewById(R.id.blank_net_error).setOnClickListener(new NetErrorClickListener(this));

    }


    public final void initTitleBar() {
        // The title and the back button are looked up inside the title_bar view, not in the whole
        // layout.
        TextView title = findViewById(R.id.title_bar).findViewById(R.id.title);
        title.setText(getString(R.string.quan_bu_hui_fu));
        findViewById(R.id.title_bar).findViewById(R.id.return_btn).setOnClickListener(new ReturnClickListener(this));
    }


    public final void checkLogin() {
        // Registers an EvaluationKeyboardListener for this activity with ItemEventDispatcher; the
        // method does no other work.
        ItemEventDispatcher.register((Activity) context, new EvaluationKeyboardListener(this));
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.send) {
            // Text that is empty after trimming never reaches the server; a toast asks for content
            // instead.
            if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                toaster.show(context, getString(R.string.qing_shu_ru_ping_lun_nei_rong));
            } else {
                DebugLog.log("quioweoyiuqweyi", commentType);
                // 0 sends a direct comment on the post and 1 sends a reply to replyCommentId. Any
                // other value has no branch, so nothing is sent.
                switch (commentType) {
                    case 0:
                        Dialog dialog = DialogUtil.createLoadingDialog(context, "加載中...");
                        // The trimmed text is sent, so leading and trailing spaces are dropped
                        // from the stored comment.
                        ApiClient.getInstance().insertComment(context, dialog,
                                commentInput.getText().toString().trim(), communityId, new EvaluationCallback2(this));
                        break;
                    case 1:
                        Dialog dialog2 = DialogUtil.createLoadingDialog(context, "加載中...");
                        // A reply needs both the post id and replyCommentId, and its result goes
                        // to CommentCallback rather than EvaluationCallback2.
                        ApiClient.getInstance().insertReplyComment(context, dialog2,
                                commentInput.getText().toString().trim(), communityId, replyCommentId, new CommentCallback(this));

                        break;
                }
            }
        }
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before fetching, so a list that is on page 1 asks for page 2.
        pageIndex++;
        loadEvalutions(2);
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from the first page and detaches the adapter before fetching, so the rows from
        // before the refresh are no longer shown.
        pageIndex = 1;
        expandableList.setAdapter((ExpandableListAdapter) null);
        loadEvalutions(1);
    }

    public final void loadEvalutions(final int pageType) {
        // Each fetch builds its own loading dialog and hands it to ApiClient with the request.
        Dialog dialog = DialogUtil.createLoadingDialog(context, "加載中...");
        // Page number and size are sent as strings, and pageType travels with the callback so it
        // can tell a first load, a refresh and a load-more apart.
        ApiClient.getInstance().fetchUserComments(context, dialog, communityId, String.valueOf(pageIndex),
                String.valueOf(pageSize), new EvaluationListCallback(this, pageType));
    }

    public static SmartRefreshLayout getRefreshLayout(TotalEvalutionActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Like each setter below, it returns the value it stored so that it can be used inside an
     * expression.
     */
    public static SmartRefreshLayout setRefreshLayout(TotalEvalutionActivity activity, SmartRefreshLayout refreshLayout) {
        activity.refreshLayout = refreshLayout;
        return refreshLayout;
    }

    public static CommunityEvalutionBean getEvalutionBean(TotalEvalutionActivity activity) {
        return activity.evalutionBean;
    }

    public static CommunityEvalutionBean setEvalutionBean(TotalEvalutionActivity activity, CommunityEvalutionBean bean) {
        activity.evalutionBean = bean;
        return bean;
    }

    public static CommunityEvaluationAdapter getEvalutionAdapter(TotalEvalutionActivity activity) {
        return activity.evalutionAdapter;
    }

    public static CommunityEvaluationAdapter setEvalutionAdapter(TotalEvalutionActivity activity, CommunityEvaluationAdapter adapter) {
        activity.evalutionAdapter = adapter;
        return adapter;
    }

    public static ExpandableListView getExpandableList(TotalEvalutionActivity activity) {
        return activity.expandableList;
    }

    public static ExpandableListView setExpandableList(TotalEvalutionActivity activity, ExpandableListView list) {
        activity.expandableList = list;
        return list;
    }

    public static Button getSendButton(TotalEvalutionActivity activity) {
        return activity.sendButton;
    }

    public static Button setSendButton(TotalEvalutionActivity activity, Button button) {
        activity.sendButton = button;
        return button;
    }

    public static EditText getCommentInput(TotalEvalutionActivity activity) {
        return activity.commentInput;
    }

    public static EditText setCommentInput(TotalEvalutionActivity activity, EditText input) {
        activity.commentInput = input;
        return input;
    }

    public static ToastHelper getToaster(TotalEvalutionActivity activity) {
        return activity.toaster;
    }

    public static ToastHelper setToaster(TotalEvalutionActivity activity, ToastHelper toaster) {
        activity.toaster = toaster;
        return toaster;
    }

    public static Context getActivityContext(TotalEvalutionActivity activity) {
        // Reads activityContext, which is a different field from context, the one set in onCreate.
        return activity.activityContext;
    }

    public static int getScreenHeight(TotalEvalutionActivity activity) {
        return activity.screenHeight;
    }

    public static int setPageIndex(TotalEvalutionActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int setCommentType(TotalEvalutionActivity activity, int commentType) {
        activity.commentType = commentType;
        return commentType;
    }

    public static String setReplyCommentId(TotalEvalutionActivity activity, String replyCommentId) {
        activity.replyCommentId = replyCommentId;
        return replyCommentId;
    }

    public static void invokeInitTitleBar(TotalEvalutionActivity activity) {
        activity.initTitleBar();
    }

    public static void invokeCheckLogin(TotalEvalutionActivity activity) {
        activity.checkLogin();
    }

    public static void invokeShowNetError(TotalEvalutionActivity activity) {
        activity.showNetError();
    }

    public static void invokeLoadEvalutions(TotalEvalutionActivity activity, int pageType) {
        activity.loadEvalutions(pageType);
    }
}
