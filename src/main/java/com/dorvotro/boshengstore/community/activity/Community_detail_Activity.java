/*
 * Shows one community post and lets the reader open its full comment list, like it, buy its
 * products or delete it. onCreate takes a list bean or an id from the intent, and requestDetails
 * fetches the post, with CommunityDetailCallback3 handling the reply. initViews and bindContent
 * both read detailsBean, so setDetailsBean must run before callInitViews. initViews looks up the
 * views and calls bindContent, which fills the avatar, title, text, image labels, products,
 * comments and like and comment counters. The static get, set and call helpers give the listener
 * and callback classes access to the activity's fields and methods. Coming back from the full
 * comment list (request code 1) fetches the post again.
 */
package com.dorvotro.boshengstore.community.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.bean.CommunityBannerBean;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;
import com.dorvotro.boshengstore.bean.CommunityListBean;
import com.dorvotro.boshengstore.community.adapter.C_LabelAdapter;
import com.dorvotro.boshengstore.community.adapter.Details_EvalutionAdapter;
import com.dorvotro.boshengstore.community.adapter.PopGoodsListAdapter;
import com.dorvotro.boshengstore.community.adapter.ProductAdapter;
import com.dorvotro.boshengstore.customView.C_ScrollView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommunityDeletePopupClickListener;
import unnamed.CommunityDetailCallback;
import unnamed.ScrollListener;
import unnamed.CommunityDetailCallback2;
import unnamed.CommunityDetailCallback3;
import com.bumptech.glide.Glide;
import unnamed.BuyClickListener;
import unnamed.DropdownPopup;
import unnamed.CommunityClickListener2;
import unnamed.CommunityImageTarget;
import unnamed.ProductClickListener;
import unnamed.EvalutionClickListener;
import unnamed.SeeAllClickListener;
import unnamed.FavoriteClickListener;
import unnamed.MessageClickListener;
import unnamed.DialogUtil;
import unnamed.ApiClient;
import unnamed.ToastHelper;
import unnamed.Logger4;
import unnamed.ImageUrlUtil;
import unnamed.CarouselRunnable;
import unnamed.CommunityDetailCloseListener;
import com.bumptech.glide.request.RequestOptions;

public class Community_detail_Activity extends BaseActivity {
    public Context context;
    /**
     * Post passed in the "bean" extra; when present, its id is used instead of dataId for every
     * fetch.
     */
    public CommunityListBean.DatasBean listBean;
    /**
     * Full post data; stays null until setDetailsBean stores it, and initViews and bindContent
     * dereference it without a null check.
     */
    public CommunityDetailsBean detailsBean;
    public Banner banner;
    public ImageButton returnButton;
    public TextView deleteButton;//删除按钮
    public ImageView headAvatarImage;//头像section1
    public TextView headUserNameText;//名字
    public TextView headSubheadText;//副标题section1
    public ImageView avatarImage;//头像section2
    public TextView userNameText;//名字section2
    public TextView subheadText;//副标题section2
    public TextView titleText;//主标题
    public TextView contentText;//文章内容
    public RecyclerView imageRecyclerView;//配图
    public TextView timeText;//日期时间
    public RecyclerView evalutionRecyclerView;//评论
    public C_ScrollView scrollView;//滚动布局
    public RelativeLayout headLayout;//整体布局
    public RelativeLayout personalInfoLayout;//个人信息布局
    public LinearLayout contentLayout;//文章内容布局
    public TextView communitySign;//用户评价签
    public TextView seeAllEvalutions;///查看全部评价
    public TextView evalutionFirst;///第一次评价
    public TextView likeNum;///点赞
    public TextView evalutionNum;///评价
    /**
     * Estimated page height in pixels, computed in updateHeaderAlpha and compared with
     * screenHeight.
     */
    public int contentHeight;
    public int screenHeight;
    public int screenWidth;
    public int headWidth;
    public int headHeight;
    public RecyclerView productRecyclerView;//推荐列表
    /**
     * Mirrors the post's getIsLike value when bindContent runs; other classes read and change it
     * through isLiked and setLiked.
     */
    public boolean liked = false;
    /**
     * Post id from the "id" extra, used only when listBean is null.
     */
    public String dataId;
    /**
     * One slot per banner image, allocated in bindContent with the same length as bannerBeans.
     */
    public int[] bannerSizes;
    /**
     * Display width in pixels, recorded in bindContent and read through getWindowWidth.
     */
    public int windowWidth;
    public List<CommunityBannerBean> bannerBeans;
    public View buyLayout;//购买布局
    public TextView goodsNum;//商品数量
    public PopGoodsListAdapter popGoodsAdapter;//商品展示列表
    public DropdownPopup goodsPopup;//显示商品展示列表
    public DropdownPopup evalutionPopup;
    public DropdownPopup.Builder popupBuilder;
    /**
     * Created in initViews, so getLoader returns null before that.
     */
    public ToastHelper toaster;

    /**
     * Sends a deleteCommunity request for the current post's id, so detailsBean must already be
     * set; CommunityDetailCallback handles the reply.
     */
    public void fetchDetails() {
        ApiClient.getInstance().deleteCommunity(detailsBean.getDataByID().getId(), new CommunityDetailCallback(this));
    }

    /**
     * Passes the whole detailsBean to TotalEvalutionActivity under "bean"; request code 1 makes
     * onActivityResult fetch the post again when that screen closes.
     */
    public final void startTotalEvalution() {
        Intent intent = new Intent();
        intent.setClass(context, TotalEvalutionActivity.class);
        intent.putExtra("bean", detailsBean);
        this.startActivityForResult(intent, 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void bindContent() {
        // Posts with no comments get the "no comments yet" prompt with an arrow, and posts with
        // comments get a "see all (n)" link instead.
        if (detailsBean.getDataByID().getComment().size() == 0) {
            communitySign.setVisibility(View.VISIBLE);
            evalutionFirst.setVisibility(View.VISIBLE);
            seeAllEvalutions.setVisibility(View.GONE);

            //设置加一箭头
            SpannableString s = new SpannableString(getString(R.string.hai_mei_you_ping_lun) + "\u5716");
            // The single character added to the prompt above is only a slot for the arrow: the
            // span over the last character draws the drawable in its place.
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
            // The arrow is drawn inside bounds 5..30 by 5..55, so it is 25 px wide and 50 px tall,
            // whatever the drawable's own size.
            drawable.setBounds(5, 5, 30, 55);
            s.setSpan(new ImageSpan(drawable), s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            evalutionFirst.setText(s);
            //监听加一箭头
            evalutionFirst.setOnClickListener(new CommunityClickListener2(this));
        } else {
            communitySign.setVisibility(View.VISIBLE);
            seeAllEvalutions.setVisibility(View.VISIBLE);
            evalutionFirst.setVisibility(View.GONE);
            ////////////////////////////////////////////////////////////////////
            //查看全部评价箭头
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
            drawable.setBounds(5, 5, 30, 55);
            ImageSpan span = new ImageSpan(drawable);
            // The trailing "1" is the arrow's slot; with 3 comments the text ends in "(3)1", and
            // the span over that final "1" shows the arrow after "(3)".
            SpannableString s = new SpannableString(getString(R.string.cha_kan_quan_bu_ping_lun) + "(" + String.valueOf(detailsBean.getDataByID().getCommentNum()) + ")1");
            s.setSpan(span, s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            seeAllEvalutions.setText(s);
        }
        /////////////////////////头像&标题///////////////////////////////
        Logger4.log("qdwdqwdqwdqw", detailsBean.getDataByID().getAvatar());
        // The relative avatar path is expanded by ImageUrlUtil.getFullUrl before Glide loads it.
        String headUrl = ImageUrlUtil.getFullUrl(detailsBean.getDataByID().getAvatar());
        ImageUrlUtil.getFullUrl(detailsBean.getDataByID().getAlbumPics());
        String userName = detailsBean.getDataByID().getNickName();
        String subhead = getString(R.string.zouzaichaoliuqianxiandeshishangdaren);
        String title = detailsBean.getDataByID().getTitle();
        String subHeading = detailsBean.getDataByID().getContent();
        String time = detailsBean.getDataByID().getCreatedOnUtc();
        RequestOptions options = new RequestOptions()
                .circleCrop();
        // The same avatar is loaded twice, circle-cropped, into the header copy and the in-page
        // copy of the profile row; using the application context means Glide does not tie these
        // loads to the activity's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(headUrl)
                .apply(options)
                .into(headAvatarImage);
        Glide.with(context.getApplicationContext())
                .load(headUrl)
                .apply(options)
                .into(avatarImage);
        // Concatenating with "" turns a null name or title into the text "null" rather than
        // passing null to setText.
        headUserNameText.setText("" + userName);
        headSubheadText.setText("" + subhead);
        userNameText.setText("" + userName);
        subheadText.setText("" + subhead);
        titleText.setText("" + title);
        contentText.setText(subHeading);
        // Keeps characters 5 to 9 of the creation time; a time string shorter than 10 characters
        // makes substring throw StringIndexOutOfBoundsException.
        timeText.setText(getString(R.string.fa_bu_yu) + " " + time.substring(5, 10));
        /////////////////////////banner&配图///////////////////////////////
        //分割图片，图片之间以逗号分割
        String AlbumPics = detailsBean.getDataByID().getAlbumPics();
        // A null picture list gives no images; otherwise, for example, "a.jpg,b.jpg" yields two
        // entries, which become banner beans with positions 0 and 1.
        final String[] images = AlbumPics == null ? new String[]{} : AlbumPics.split(",");
        Logger4.log("图片路径", AlbumPics);
        final List<String> list = new ArrayList<>();
        bannerBeans = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            list.add(images[i]);
            Logger4.log("uiqwyiy71278ey7", images[i]);
            CommunityBannerBean cbb = new CommunityBannerBean();
            cbb.setPosition(i);
            cbb.setImgUrl(images[i]);
            bannerBeans.add(cbb);
        }

        // Sized after the loop so it has one slot per banner bean.
        bannerSizes = new int[bannerBeans.size()];
        //获取屏幕的宽
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Display.getSize gives the usable width in pixels, which is kept for other classes to
        // read through getWindowWidth.
        windowWidth = size.x;
        //******************************************************************************************************
        //Banner
        if (images.length > 0) {

            // Only the first image is loaded here, and only when there is at least one;
            // CommunityImageTarget receives the loaded result.
            Glide.with(activityContext.getApplicationContext())
                    .load(images[0])
                    .into(new CommunityImageTarget(Community_detail_Activity.this));
        }

        headLayout.setVisibility(View.VISIBLE);
        // The header starts fully transparent; mutate gives it its own copy of the background, so
        // the alpha change is not shared with other views that use the same drawable.
        headLayout.getBackground().mutate().setAlpha(0);
        //绑定头部两个按钮
        bindHeadButtons();
        /*弹性布局*/
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // Despite its name, imageRecyclerView is given the label adapter and a flexbox layout, so
        // labels wrap onto new lines as space runs out.
        C_LabelAdapter adapter = new C_LabelAdapter(context, detailsBean, R.layout.label_item);
        imageRecyclerView.setLayoutManager(flexboxLayoutManager);
        imageRecyclerView.setAdapter(adapter);
        /*推荐列表*/
        if (detailsBean.getDataByID().getProducts().size() != 0) {
            goodsNum.setText("" + detailsBean.getDataByID().getProducts().size());
            buyLayout.setVisibility(View.VISIBLE);
        } else {
            buyLayout.setVisibility(View.GONE);
        }
        RecyclerView.LayoutManager recommendLayoutManager = new LinearLayoutManager(context);
        CBaseRecyclerViewAdapter<CommunityDetailsBean> adapter3 = new ProductAdapter(context, detailsBean, R.layout.product_item);
        productRecyclerView.setLayoutManager(recommendLayoutManager);
        productRecyclerView.setAdapter(adapter3);
        // Products are always listed below the post, even when the buy bar is hidden.
        adapter3.setItemClickListener(new ProductClickListener(this));
        /*评论*/
        RecyclerView.LayoutManager evalutionlayoutManager = new LinearLayoutManager(context);
        CBaseRecyclerViewAdapter<CommunityDetailsBean> adapter2 = new Details_EvalutionAdapter(context, detailsBean, R.layout.evalution_item);
        evalutionRecyclerView.setLayoutManager(evalutionlayoutManager);
        evalutionRecyclerView.setAdapter(adapter2);
        adapter2.setItemClickListener(new EvalutionClickListener(this));
        /*查看全部评价*/
        seeAllEvalutions.setOnClickListener(new SeeAllClickListener(this));

        //装饰第一句话
        SpannableString uncollectedText = new SpannableString(getString(R.string.xi_huan) + " " + getString(R.string.xi_huan) + "·" + detailsBean.getDataByID().getFabulousNum());
        SpannableString likedText = new SpannableString(getString(R.string.xi_huan) + " " + getString(R.string.xi_huan) + "·" + detailsBean.getDataByID().getFabulousNum());
        SpannableString commentText = new SpannableString(getString(R.string.ping_lun) + " " + getString(R.string.ping_lun) + "·" + detailsBean.getDataByID().getCommentNum());
        //初始化一个 Drawable
        int iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelOffset(R.dimen.dp_20),
                context.getResources().getDisplayMetrics()
        );
        int iconHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelOffset(R.dimen.dp_20),
                context.getResources().getDisplayMetrics()
        );
        Drawable uncollect = getResources().getDrawable(R.drawable.uncollect_sign);
        // The bounds start at 10, so the icon is iconWidth minus 10 pixels wide; if dp_20 resolves
        // to 60 px, the icon covers 10..60, a 50 px square.
        uncollect.setBounds(10, 10, iconWidth, iconHeight);
        ImageSpan unscll = new ImageSpan(uncollect);
        Drawable collect = getResources().getDrawable(R.drawable.collect_sign);
        collect.setBounds(10, 10, iconWidth, iconHeight);
        ImageSpan scll = new ImageSpan(collect);
        Drawable message = getResources().getDrawable(R.drawable.message_dark);
        message.setBounds(10, 10, iconWidth, iconHeight);
        ImageSpan mess = new ImageSpan(message);

        // Each icon span covers characters 0 and 1, which must exist, so the label string needs at
        // least two characters; the rest stays text.
        uncollectedText.setSpan(unscll, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        likedText.setSpan(scll, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        commentText.setSpan(mess, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        liked = detailsBean.getDataByID().getIsLike();
        if (liked) {
            likeNum.setText(likedText);
        } else {
            likeNum.setText(uncollectedText);
        }
        evalutionNum.setText(commentText);
        // The icon size is handed to the like listener, which receives the same sizes used for the
        // icons here.
        likeNum.setOnClickListener(new FavoriteClickListener(this, iconWidth, iconHeight));
        evalutionNum.setOnClickListener(new MessageClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1, the full comment list, triggers a reload, whatever its resultCode;
        // the id is chosen the same way as in requestDetails.
        if (requestCode == 1) {
            Dialog dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
            String id = listBean == null ? dataId : listBean.getId();
            ApiClient.getInstance().fetchCommunityInfo(context, dialog, id, new CommunityDetailCallback2(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The blank layout is shown until the post loads.
        setContentView(R.layout.blank);
        listBean = (CommunityListBean.DatasBean) getIntent().getSerializableExtra("bean");
        dataId = (String) getIntent().getSerializableExtra("id");
        // With neither a bean nor a non-empty id there is nothing to fetch, so blank1 is shown and
        // no request is sent.
        if (listBean == null && TextUtils.isEmpty(dataId)) {
            setContentView(R.layout.blank1);
        } else {
            requestDetails();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with the back key always reports RESULT_OK to the caller before the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            this.finish();
            // Returning false still leaves the activity finishing, because finish has already been
            // called.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void requestDetails() {
        Dialog dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        // A post from the list bean wins over the bare id.
        String id = listBean == null ? dataId : listBean.getId();
        ApiClient.getInstance().fetchCommunityInfo(context, dialog, id, new CommunityDetailCallback3(this));
    }

    /**
     * Must run after detailsBean is set and the detail layout is in place, since the delete
     * button's visibility comes from isAuthor and bindContent runs at the end.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initViews() {
        /*全局弹窗*/
        toaster = new ToastHelper();
        /*滚动布局*/
        scrollView = findViewById(R.id.scrollView);
        /*整体布局*/
        headLayout = findViewById(R.id.community_detail_head);//整体布局
        personalInfoLayout = findViewById(R.id.community_detail_personal_info);
        contentLayout = findViewById(R.id.community_detail_content);
        communitySign = findViewById(R.id.community_sign);
        seeAllEvalutions = findViewById(R.id.seeAllEvalutions);
        /*整体布局-子布局*/
        returnButton = headLayout.findViewById(R.id.return_btnn);
        deleteButton = headLayout.findViewById(R.id.delete_btn);
        deleteButton.setVisibility(detailsBean.getDataByID().isAuthor() ? View.VISIBLE : View.GONE);
        // The header's profile row is found inside headLayout, which keeps it apart from the
        // in-page profile row found through personalInfoLayout below.
        headAvatarImage = headLayout.findViewById(R.id.community_detail_personal_info).findViewById(R.id.head_image);//头像
        headUserNameText = headLayout.findViewById(R.id.community_detail_personal_info).findViewById(R.id.userName);//用户名字
        headSubheadText = headLayout.findViewById(R.id.community_detail_personal_info).findViewById(R.id.subhead);//副标题
        /*第一个用户Banner*/
        banner = findViewById(R.id.banner);
        /*第一个用户内容*/
        avatarImage = personalInfoLayout.findViewById(R.id.head_image);//头像
        userNameText = personalInfoLayout.findViewById(R.id.userName);//用户名字
        subheadText = personalInfoLayout.findViewById(R.id.subhead);//副标题
        titleText = contentLayout.findViewById(R.id.title);//标题
        contentText = contentLayout.findViewById(R.id.subheading);//内容
        imageRecyclerView = contentLayout.findViewById(R.id.imageRecyclerView);//图片
        timeText = contentLayout.findViewById(R.id.time);//时间
        /*第一个用户评论*/
        evalutionRecyclerView = findViewById(R.id.evalution_recyclerView);
        /*推荐列表*/
        productRecyclerView = findViewById(R.id.product_recyclerView);
        /*点赞和评论*/
        likeNum = findViewById(R.id.like_num);
        evalutionNum = findViewById(R.id.evalution_num);
        /*发表评论*/
        evalutionFirst = findViewById(R.id.evalutionFirst);
        /*商品布局*/
        buyLayout = findViewById(R.id.buyLayout);
        /*商品数量*/
        goodsNum = findViewById(R.id.goods_num);

        //底部支付
        View shopBtn = findViewById(R.id.buy_btn);
        // bindContent comes last because it fills the views found above.
        shopBtn.setOnClickListener(new BuyClickListener(this));
        this.bindContent();
    }

    public final void bindHeadButtons() {
        returnButton.setOnClickListener(new CommunityDetailCloseListener(this));
        deleteButton.setOnClickListener(new CommunityDeletePopupClickListener(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The header is measured only when a view with id re is in the current layout; by the time
        // the window has focus, layout is done and getHeight returns real sizes.
        View view = findViewById(R.id.re);
        if (view != null) {
            updateHeaderAlpha();
        }
    }

    /**
     * Decides once whether the header is opaque or fades in while scrolling, based on the
     * estimated content height.
     */
    public final void updateHeaderAlpha() {
        /*获取屏幕尺寸*/
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        headWidth = headLayout.getWidth();
        headHeight = headLayout.getHeight();
        // The estimate adds a fixed 765 px to the measured heights; for example, 900 px of views
        // gives 1665, which fits a 1920 px screen, so the header is made opaque.
        contentHeight = personalInfoLayout.getHeight() +
                765 +
                contentLayout.getHeight() +
                evalutionRecyclerView.getHeight() +
                communitySign.getHeight() +
                seeAllEvalutions.getHeight();
        Logger4.log("iuqwhduiqhwid", Integer.valueOf(contentHeight));
        // Content fits on screen: show the header opaque, otherwise fade it in while scrolling
        if (contentHeight <= screenHeight) {
            headLayout.getBackground().mutate().setAlpha(255);
        } else {
            // When the content is taller than the screen, the header stays at alpha 0 and
            // ScrollListener takes over from here.
            scrollView.setOnScrollListener(new ScrollListener(this));
        }
    }

    public final void scrollBannerTo(int position) {
        // Posting to the banner runs CarouselRunnable on the UI thread after any pending work on
        // the banner's queue.
        banner.post(new CarouselRunnable(this, position));
    }

    /**
     * Static accessors such as this let the listener and callback classes read and write the
     * activity's fields; each setter returns the value it stored.
     */
    public static CommunityDetailsBean getDetailsBean(Community_detail_Activity activity) {
        return activity.detailsBean;
    }

    public static int getWindowWidth(Community_detail_Activity activity) {
        return activity.windowWidth;
    }

    public static CommunityListBean.DatasBean getListBean(Community_detail_Activity activity) {
        return activity.listBean;
    }

    public static String getDataId(Community_detail_Activity activity) {
        return activity.dataId;
    }

    public static boolean isLiked(Community_detail_Activity activity) {
        return activity.liked;
    }

    public static TextView getLikeNumText(Community_detail_Activity activity) {
        return activity.likeNum;
    }

    public static ToastHelper getLoader(Community_detail_Activity activity) {
        return activity.toaster;
    }

    public static Banner getBanner(Community_detail_Activity activity) {
        return activity.banner;
    }

    public static int[] getBannerSizes(Community_detail_Activity activity) {
        return activity.bannerSizes;
    }

    public static List getBannerBeans(Community_detail_Activity activity) {
        return activity.bannerBeans;
    }

    public static void callRequestDetails(Community_detail_Activity activity) {
        activity.requestDetails();
    }

    public static void callInitViews(Community_detail_Activity activity) {
        activity.initViews();
    }

    public static DropdownPopup.Builder getPopupListener(Community_detail_Activity activity) {
        return activity.popupBuilder;
    }

    /**
     * getAppContext, getHostContext, getActivityContext, getPageContext and getRootContext all
     * return activityContext from BaseActivity, while getContext returns the context field set in
     * onCreate.
     */
    public static Context getAppContext(Community_detail_Activity activity) {
        return activity.activityContext;
    }

    public static DropdownPopup.Builder setPopupListener(Community_detail_Activity activity, DropdownPopup.Builder builder) {
        activity.popupBuilder = builder;
        return builder;
    }

    public static DropdownPopup getEvalutionPopup(Community_detail_Activity activity) {
        return activity.evalutionPopup;
    }

    public static DropdownPopup setEvalutionPopup(Community_detail_Activity activity, DropdownPopup popup) {
        activity.evalutionPopup = popup;
        return popup;
    }

    public static RelativeLayout getHeadLayout(Community_detail_Activity activity) {
        return activity.headLayout;
    }

    public static DropdownPopup getGoodsPopup(Community_detail_Activity activity) {
        return activity.goodsPopup;
    }

    public static PopGoodsListAdapter getPopGoodsAdapter(Community_detail_Activity activity) {
        return activity.popGoodsAdapter;
    }

    public static void openTotalEvalutions(Community_detail_Activity activity) {
        activity.startTotalEvalution();
    }

    public static Context getContext(Community_detail_Activity activity) {
        return activity.context;
    }

    /**
     * Lets a callback re-bind the page, for example after setDetailsBean has stored fresh data.
     */
    public static void callBindContent(Community_detail_Activity activity) {
        activity.bindContent();
    }

    public static PopGoodsListAdapter setPopGoodsAdapter(Community_detail_Activity activity, PopGoodsListAdapter portal_pop_adapter) {
        activity.popGoodsAdapter = portal_pop_adapter;
        return portal_pop_adapter;
    }

    public static DropdownPopup setGoodsPopup(Community_detail_Activity activity, DropdownPopup popup) {
        activity.goodsPopup = popup;
        return popup;
    }

    public static CommunityDetailsBean setDetailsBean(Community_detail_Activity activity, CommunityDetailsBean fdb) {
        activity.detailsBean = fdb;
        return fdb;
    }

    public static Context getHostContext(Community_detail_Activity activity) {
        return activity.activityContext;
    }

    public static Context getActivityContext(Community_detail_Activity activity) {
        return activity.activityContext;
    }

    public static Context getPageContext(Community_detail_Activity activity) {
        return activity.activityContext;
    }

    /**
     * Stores the new like state and returns it.
     */
    public static boolean setLiked(Community_detail_Activity activity, boolean isLiked) {
        activity.liked = isLiked;
        return isLiked;
    }

    public static Context getRootContext(Community_detail_Activity activity) {
        return activity.activityContext;
    }

    /**
     * Lets other classes move the banner through scrollBannerTo, which posts the move to the
     * banner's queue.
     */
    public static void callScrollBannerTo(Community_detail_Activity activity, int position) {
        activity.scrollBannerTo(position);
    }

}
