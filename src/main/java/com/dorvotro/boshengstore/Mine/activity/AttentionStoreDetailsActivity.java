/*
 * Shows the details screen for a followed store. onCreate reads the store id, image URL and name
 * from the launching intent, then builds the title bar, header views and tab cursor, and asks
 * CartApi for the store's base info behind a loading dialog. AttentionStoreCallback and
 * AttentionToggleCallback reach back into the activity through the static accessors to fill the
 * header, set the follow state and build the pager. reload repeats the same build steps in the
 * same order as onCreate. Tab clicks slide the cursor and switch pages, and the follow button
 * flips isAttention before sending the new state; the activity sets RESULT_OK whenever it closes
 * itself.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;
import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.ScrollControlViewPagerAdapter;
import com.dorvotro.boshengstore.customView.ScrollControlViewPager;

import java.util.ArrayList;

import unnamed.AttentionStoreCallback;
import unnamed.AttentionToggleCallback;
import unnamed.CursorPostRunnable;
import unnamed.CartApi;
import unnamed.DebugLog;
import unnamed.DialogUtil;
import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;
import unnamed.ReturnClickListener;
import unnamed.ToastUtil;

public class AttentionStoreDetailsActivity extends BaseActivity implements View.OnClickListener {
    public Dialog loadingDialog;
    public Context context;
    public TextView storeTitle;
    public ImageView storeImage;
    public RatingBar ratingBar;
    public TextView evaluateCount;
    public TextView productTab;
    public TextView classifyTab;
    public TextView attentionButton;
    public ImageView cursorImage;
    /**
     * onClick slides the cursor by half of this value, so a width of 400 moves it 200 pixels
     * between the two tabs.
     */
    public int cursorWidth;
    public int cursorPosition;
    public ScrollControlViewPager viewPager;
    public String storeId;
    public String storeImageUrl;
    /**
     * 0 means the product tab and 1 the classify tab; onClick compares against it so the cursor
     * animates only on a real tab change.
     */
    public int currentTab;
    /**
     * Starts true to match the followed label that initViews puts on the button; onClick flips it
     * before sending, so it holds the state being requested, and setAttentionState lets a callback
     * overwrite it.
     */
    public boolean isAttention = true;
    public String storeName;

    // Accessors used by the callback and listener classes
    public static TextView getFollowButton(AttentionStoreDetailsActivity activity) {
        return activity.attentionButton;
    }

    public static Context getContext(AttentionStoreDetailsActivity activity) {
        return activity.context;
    }

    /**
     * Returns the same context as getContext.
     */
    public static Context getColorContext(AttentionStoreDetailsActivity activity) {
        return activity.context;
    }

    public static void setAttentionState(AttentionStoreDetailsActivity activity, boolean isAttention) {
        activity.isAttention = isAttention;
    }

    public static TextView getStoreNameView(AttentionStoreDetailsActivity activity) {
        return activity.storeTitle;
    }

    public static RatingBar getRatingBar(AttentionStoreDetailsActivity activity) {
        return activity.ratingBar;
    }

    public static TextView getEvaluationView(AttentionStoreDetailsActivity activity) {
        return activity.evaluateCount;
    }

    /**
     * The fragments and the pager adapter are created only through this call, not in onCreate.
     */
    public static void refreshPage(AttentionStoreDetailsActivity activity) {
        activity.setupViewPager();
    }

    // The error layout's retries (failed, malformed or refused answer): the screen is built again
    public static void toggleAttention(AttentionStoreDetailsActivity activity) {
        activity.reload();
    }

    /**
     * All three retry entry points do the same full rebuild.
     */
    public static void handleClick(AttentionStoreDetailsActivity activity) {
        activity.reload();
    }

    public static void handleStoreClick(AttentionStoreDetailsActivity activity) {
        activity.reload();
    }

    /**
     * The layout is inflated again and every view field is looked up anew, so references to views
     * from the previous layout are replaced; the intent values read in onCreate are reused as they
     * are.
     */
    public final void reload() {
        setContentView(R.layout.activity_attention_store_details);
        initTitleBar();
        initViews();
        initCursor();
        requestStoreDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        currentTab = 0;
        storeId = this.getIntent().getStringExtra("storeId");
        DebugLog.log("khgasdgjasgd", storeId);
        storeImageUrl = this.getIntent().getStringExtra("storeHeadImageUrl");
        // A store id containing the text null shows a toast and closes with RESULT_OK before any
        // layout is set, so none of the init methods run.
        if(storeId.contains("null")){
            ToastUtil toastUtil = new ToastUtil();
            toastUtil.show(context, getString(R.string.mei_you_zhe_jia_dian_pu));
            setResult(RESULT_OK);
            finish();
        }else {
            storeName = this.getIntent().getStringExtra("storeName");
            // An empty or absent name falls back to a string resource, which initTitleBar then
            // shows as the title.
            if(TextUtils.isEmpty(storeName)){
                storeName = context.getString(R.string.guan_zhu_dian_pu);
            }else {
                storeName = this.getIntent().getStringExtra("storeName");
            }
            setContentView(R.layout.activity_attention_store_details);
            initTitleBar();
            initViews();
            initCursor();
            requestStoreDetails();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
//        使用返回键 直接关闭当前 并参数留下
        int num = event.getRepeatCount();
        // Only the first back-key event closes the screen; repeats from a held key have a repeat
        // count above 0 and are skipped, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && num == 0) {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void initCursor() {
        cursorImage = (ImageView) findViewById(R.id.cursor);
        cursorImage.post(new CursorPostRunnable(this));
    }
    public final void requestStoreDetails(){
        // The same dialog reference is passed along with the request.
        loadingDialog = DialogUtil.showLoading(context, context.getString(R.string.jia_zai_zhong___));
        CartApi.getInstance().fetchBaseStoreInfo(context, loadingDialog, storeId, new AttentionStoreCallback(this));
    }
    public final void initTitleBar(){
        findViewById(R.id.title_bar).findViewById(R.id.return_btn)
                .setOnClickListener(new ReturnClickListener(this));
        TextView title =  findViewById(R.id.title_bar).findViewById(R.id.title);
        // Uses storeName, so onCreate must have set it before this runs.
        title.setText(storeName);
    }
    public final void initViews(){
        productTab = (TextView) findViewById(R.id.product);
        productTab.setOnClickListener(this);
        storeTitle = (TextView) findViewById(R.id.storeTitle);
        ratingBar = (RatingBar) findViewById(R.id.storeRatingBar);
        evaluateCount = (TextView) findViewById(R.id.evaluate_and_num);
        classifyTab = (TextView) findViewById(R.id.classify);
        classifyTab.setOnClickListener(this);
        storeImage = (ImageView) findViewById(R.id.storeImage);
        attentionButton = (TextView) findViewById(R.id.attention);
        String url = ImageUrlUtil.resolve(storeImageUrl);
        // Glide is given the application context rather than the activity.
        Glide.with(context.getApplicationContext()).load(url).into(storeImage);
        // The button starts in the followed look, in step with isAttention starting true.
        attentionButton.setBackgroundResource(R.drawable.bg5);
        attentionButton.setText(getString(R.string.yi_guan_zhu));
        attentionButton.setOnClickListener(this);
    }
    public final void setupViewPager(){
        viewPager = (ScrollControlViewPager) findViewById(R.id.scrollControlViewPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment attentionStoreProductFragment = new AttentionStoreProductFragment();
        Fragment attentionStoreClassifyFragment = new AttentionStoreClassifyFragment();
        // One Bundle carrying storeId is shared by both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        attentionStoreProductFragment.setArguments(bundle);
        attentionStoreClassifyFragment.setArguments(bundle);
        fragments.add(attentionStoreProductFragment);
        fragments.add(attentionStoreClassifyFragment);
        ScrollControlViewPagerAdapter adapter =
                new ScrollControlViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setCurrentItem(0, false);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive while switching between them.
        viewPager.setOffscreenPageLimit(2);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.product:
                if (currentTab != 0) {
                    // The animation runs from cursorWidth/2 back to 0; with a width of 400 the
                    // cursor moves from 200 to 0 and stays there because fill-after is set.
                    TranslateAnimation animation = new TranslateAnimation(cursorWidth/2, 0, 0, 0);
                    currentTab = 0;
                    animation.setFillAfter(true);// 动画终止时停留在最后一帧
                    animation.setDuration(150);// 动画时间
                    cursorImage.startAnimation(animation); //ImageView执行动画
                    productTab.setTextColor(ContextCompat.getColor(activityContext, R.color.yellowColorTheme));
                    classifyTab.setTextColor(ContextCompat.getColor(activityContext, R.color.whiteTextColorTheme));
                }
                // The page switch runs even when the tab was already current; only the animation
                // and colours depend on currentTab.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.classify:
                if (currentTab == 0) {
                    TranslateAnimation animation = new TranslateAnimation(0, cursorWidth/2, 0, 0);
                    currentTab = 1;
                    animation.setFillAfter(true);// 动画终止时停留在最后一帧
                    animation.setDuration(150);// 动画时间
                    cursorImage.startAnimation(animation); //ImageView执行动画
                    classifyTab.setTextColor(ContextCompat.getColor(activityContext, R.color.yellowColorTheme));
                    productTab.setTextColor(ContextCompat.getColor(activityContext, R.color.whiteTextColorTheme));

                }
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.attention:
                // The flag is flipped first, then sent as an int: a followed store (true) becomes
                // false and sends 0.
                isAttention = !isAttention;
                int requestAttention = isAttention ? 1 : 0;
                loadingDialog = DialogUtil.showLoading(context, getString(R.string.jia_zai_zhong___));
                CartApi.getInstance().changeAttentionStore(context, loadingDialog, storeId, requestAttention,new AttentionToggleCallback( this));
                break;
            default:
                break;
        }
    }
}
