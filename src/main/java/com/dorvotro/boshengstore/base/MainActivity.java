/*
 * Hosts four fragment pages (HomePageFragment, ClassifyFragment, ShopCarFragment, MineFragment) in
 * a ViewPager paired with a four-item bottom bar. selectTab keeps the pager page, the bar's
 * highlighted item and the status-bar style in step. onCreate sets the layout, builds the pages
 * before the bar, opens OrderActivity when the launch intent asks for it, and registers a receiver
 * that returns to the home tab. onResume refetches the shopping car count each time the screen
 * returns, while onNewIntent, onActivityResult and the receiver switch tabs in response to outside
 * events.
 */
package com.dorvotro.boshengstore.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.OrderActivity;
import com.dorvotro.boshengstore.Mine.fragment.MineFragment;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.adapter.BottomBarAdapter;
import com.dorvotro.boshengstore.bean.BottomBarBean;
import com.dorvotro.boshengstore.classify.fragment.ClassifyFragment;
import com.dorvotro.boshengstore.customView.ScrollControlViewPager;
import com.dorvotro.boshengstore.homePage.fragment.HomePageFragment;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

import java.util.ArrayList;

import unnamed.BottomBarItemClickListener;
import unnamed.BottomBarLayoutManager;
import unnamed.LogUtil;
import unnamed.MainActivitySubscriber;
import unnamed.ShopCarFragmentListener;
import unnamed.ToastHelper;

public class MainActivity extends BaseActivity {

    public Context context;
    public ToastHelper toaster;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the first
     * press always shows it.
     */
    public long lastBackPressTime = 0;
    public String from;

    public RecyclerView bottomRecyclerView;
    public ScrollControlViewPager viewPager;
    /**
     * Pages in order 0 home, 1 classify, 2 shop car, 3 mine; these indices must match
     * bottomBarBeans and the tab numbers used by selectTab, onNewIntent and onActivityResult.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<BottomBarBean> bottomBarBeans;
    public BottomBarAdapter bottomBarAdapter;
    /**
     * Handed to the adapter as its selected index when the bar is built.
     */
    public int currentTab = 0;

    /**
     * Typed references to pages 1 and 2, used by onActivityResult and the listener set up in
     * initViewPager.
     */
    public ClassifyFragment classifyFragment;
    public ShopCarFragment shopCarFragment;

    public RefreshReceiver refreshReceiver;

    /**
     * Changes only the stored index; it neither moves the pager nor re-highlights the bar, which
     * is what selectTab does.
     */
    public static void setCurrentTab(MainActivity activity, int tab) {
        activity.currentTab = tab;
    }

    public static int getCurrentTab(MainActivity activity) {
        return activity.currentTab;
    }

    public static BottomBarAdapter getBottomBarAdapter(MainActivity activity) {
        return activity.bottomBarAdapter;
    }

    /**
     * Requests the shopping car count and hands the result to a MainActivitySubscriber built on
     * this activity; it runs on every onResume, so the count is refetched whenever the screen
     * comes back.
     */
    public void loadShopCarCount(){
        NetWorkManager.getInstance().getApiService().shopCarCount()
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new MainActivitySubscriber(this));
    }

    /**
     * Must run after setContentView because the pager and bar are looked up by id, and
     * initViewPager must come before initBottomBar because the bar's layout manager is sized from
     * fragments.size().
     */
    public final void initData3(){
        context = this;
        toaster = new ToastHelper();
        initViewPager();
        initBottomBar();

        // The extra defaults to 0, so only an intent carrying turn_to_orderActivity = 1 opens
        // OrderActivity, at position 0, on top of this screen.
        if(getIntent().getIntExtra("turn_to_orderActivity",0) == 1){
            Intent intent = new Intent(activityContext, OrderActivity.class);
            intent.putExtra("position",0);
            startActivity(intent);
        }
    }



    public final void initBottomBar(){
        bottomRecyclerView = (RecyclerView) findViewById(R.id.bottomRecyclerView);
        BottomBarLayoutManager layoutManager = new BottomBarLayoutManager(this,context, fragments.size());

        bottomBarBeans = new ArrayList<>();
        BottomBarBean bottomBarBean = new BottomBarBean();
        bottomBarBean.setImageSource_select(R.drawable.home_select);
        bottomBarBean.setImageSource_unSelect(R.drawable.home_unselect);
        bottomBarBean.setTitle(getString(R.string.shou_ye));
        // Flag 1 marks the highlighted item, so home starts highlighted and the other three start
        // at 0; selectTab and onActivityResult keep exactly one flag at 1.
        bottomBarBean.setFlag(1);

        BottomBarBean bottomBarBean2 = new BottomBarBean();
        bottomBarBean2.setImageSource_select(R.drawable.classify_select);
        bottomBarBean2.setImageSource_unSelect(R.drawable.classify_unselect);
        bottomBarBean2.setTitle(getString(R.string.fen_lei));
        bottomBarBean2.setFlag(0);

        BottomBarBean bottomBarBean3 = new BottomBarBean();
        bottomBarBean3.setImageSource_select(R.drawable.shopcar_select);
        bottomBarBean3.setImageSource_unSelect(R.drawable.shopcar_unselect);
        bottomBarBean3.setTitle(getString(R.string.gou_wu_che));
        bottomBarBean3.setFlag(0);

        BottomBarBean bottomBarBean4 = new BottomBarBean();
        bottomBarBean4.setImageSource_select(R.drawable.mine_select);
        bottomBarBean4.setImageSource_unSelect(R.drawable.mine_unselect);
        bottomBarBean4.setTitle(getString(R.string.ge_ren_zhong_xin));
        bottomBarBean4.setFlag(0);

        // Added in page order so that bar item i corresponds to fragments.get(i).
        bottomBarBeans.add(bottomBarBean);
        bottomBarBeans.add(bottomBarBean2);
        bottomBarBeans.add(bottomBarBean3);
        bottomBarBeans.add(bottomBarBean4);

        bottomBarAdapter = new BottomBarAdapter(context,bottomBarBeans);
        bottomBarAdapter.setSelectedIndex(currentTab);
        bottomRecyclerView.setLayoutManager(layoutManager);
        bottomRecyclerView.setAdapter(bottomBarAdapter);

        bottomBarAdapter.setItemClickListener(new BottomBarItemClickListener(this));
    }

    public final void initViewPager(){
        viewPager = (ScrollControlViewPager) findViewById(R.id.scrollControlViewPager);
        fragments = new ArrayList<>();
        // Each page goes through restored(), so after recreation the fragment the pager already
        // holds is reused instead of a fresh instance the pager would never attach.
        fragments.add(restored(0, new HomePageFragment()));

        classifyFragment = (ClassifyFragment) restored(1, new ClassifyFragment());
        fragments.add(classifyFragment);

        shopCarFragment = (ShopCarFragment) restored(2, new ShopCarFragment());
        fragments.add(shopCarFragment);

        fragments.add(restored(3, new MineFragment()));

        ScrollControlViewPagerAdapter pagerAdapter = new ScrollControlViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (4) keeps every other page alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());

        ShopCarFragment shopCarFragment = (ShopCarFragment) fragments.get(2);
        // The listener goes on whichever instance restored() returned, which is the one the pager
        // actually shows.
        shopCarFragment.setListener(new ShopCarFragmentListener(this));
    }

    // A recreated activity gets its pages back from the fragment manager under the pager's tags.
    private Fragment restored(int position, Fragment fragment) {
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>, so
        // viewPager must already be found; if the tag does not match, the lookup returns null and
        // the new fragment is used.
        Fragment old = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return old != null ? old : fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 111, any result code other than -1 (RESULT_OK) is passed on as a position
        // inside the classify page. For example, a result of 3 shows tab 1, highlights its bar
        // item and calls classifyFragment.onPositionChanged(3); unlike selectTab, the status-bar
        // style is left untouched.
        if(requestCode == 111){
            if(resultCode != -1){
                viewPager.setCurrentItem(1,false);
                for (int i = 0; i < bottomBarBeans.size(); i++) {
                    bottomBarBeans.get(i).setFlag(0);
                }
                bottomBarBeans.get(1).setFlag(1);
                bottomBarAdapter.notifyDataSetChanged();

                classifyFragment.onPositionChanged(resultCode);

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hides the action bar and, on API 21+, lays the content under a transparent status bar.
        setActionBarVisible(false);

        initData3();

        refreshReceiver = new RefreshReceiver();
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.tiaotixia.refreshMainActivity");
        // Unregistered in onDestroy; the broadcast sends the user back to tab 0.
        registerReceiver(refreshReceiver,refreshFilter);


    }

    @Override
    public void onDestroy() {
        toaster.cancel();
        if(refreshReceiver != null){
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            // Example: with lastBackPressTime 0, a press at 10000 ms shows the toast and stores
            // 10000; a second press at 11500 ms is 1500 ≤ 2000 apart and finishes the activity.
            if(System.currentTimeMillis() - lastBackPressTime > 2000){
                toaster.show(context,getString(R.string.zai_dian_ji_yi_ci_tui_chu_cheng_xu));
                lastBackPressTime = System.currentTimeMillis();
            }else{
                finish();
            }
            // Back is always consumed here, so the activity closes only through finish() on a
            // quick second press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        from = intent.getStringExtra("from");
        // A from of ProductDetailsActivity opens the shopping car tab (2); empty_shopcar,
        // ProductDetailsActivityToMainActivity and login return to home (0); null or any other
        // value leaves the current tab.
        if("ProductDetailsActivity".equals(from)){
            viewPager.setCurrentItem(2,false);
            selectTab(2);
        } else if("empty_shopcar".equals(from)){
            viewPager.setCurrentItem(0,false);
            selectTab(0);
        } else if("ProductDetailsActivityToMainActivity".equals(from)){
            viewPager.setCurrentItem(0,false);
            selectTab(0);
        } else if("login".equals(from)){
            viewPager.setCurrentItem(0,false);
            selectTab(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadShopCarCount();
        LogUtil.debug("debug_log__onResume: %s","onResume()");
    }

    // 沉浸式状态栏，并显示或隐藏 ActionBar
    public void setActionBarVisible(boolean visible){
        // Below API 21 only the action bar changes; on 21+ the status bar turns transparent so the
        // page shows through.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            LogUtil.debug("debug_log__hideActionBar: %s", getWindow().getStatusBarColor());
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if(visible){
            actionBar.show();
        }else{
            actionBar.hide();
        }
    }

    public void selectTab(int index){

        // Home (0) restores the full-screen transparent status bar. On API 23+ every other tab
        // replaces all flags with light-status-bar mode, which also drops the full-screen layout
        // flags, and sets a fixed colour behind dark icons. On API 21–22, non-home tabs keep
        // whatever style was set before.
        switch (index){
            case 0://首页
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
                break;

            default:
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    getWindow().setStatusBarColor(0xfff7f7f7);

                }
                break;
        }

        viewPager.setCurrentItem(index,false);
        // Clears every flag and then sets the chosen one so exactly one item is highlighted; index
        // must be 0–3 or get(index) throws.
        for(int i = 0; i < bottomBarBeans.size(); i++){
            bottomBarBeans.get(i).setFlag(0);
        }
        bottomBarBeans.get(index).setFlag(1);
        bottomBarAdapter.notifyDataSetChanged();
    }


    /**
     * Inner, non-static receiver, so it can reach this activity's pager and selectTab.
     */
    class RefreshReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.tiaotixia.refreshMainActivity")){
                viewPager.setCurrentItem(0,false);
                selectTab(0);
            }

        }
    }
}
