/*
 * Shows the user's orders in six tabs. Each tab is an OrderFragment whose "state" argument comes
 * from states at the same index as its title in titles. initViews builds or reuses the fragments,
 * then initPager fills the TabLayout and ViewPager through OrderPagerAdapter and opens the tab
 * given by the "position" extra. Activity results and new intents make the affected fragment
 * reload its orders.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.fragment.OrderFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger4;

public class OrderActivity extends BaseActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] titles;
    public List<Fragment> mFragments;
    public OrderPagerAdapter pagerAdapter;
    public String from;

    /**
     * Six entries, paired one to one with the six titles built in onCreate. The adapter counts
     * pages by titles, so the two arrays must stay the same length.
     */
    public int[] states = {-1, 0, 1, 2, 3, 5}; //每个标签页对应的订单状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        titles = new String[]{getString(R.string.quan_bu),getString(R.string.dai_fu_kuan), getString(R.string.dai_fa_huo),getString(R.string.dai_shou_huo),getString(R.string.yi_wan_cheng),getString(R.string.yi_qu_xiao)};
        from = getIntent().getStringExtra("from");
        initViews();
    }

    public final void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        findViewById(R.id.return_btn).setOnClickListener(this);
        ((TextView)findViewById(R.id.title)).setText(getString(R.string.wo_de_ding_dan));

        mFragments = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            // FragmentPagerAdapter gives its fragments this tag, so after the activity is
            // recreated the fragments the manager restored are reused. Fresh copies would never be
            // shown by the pager.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            // A restored fragment keeps the arguments it was created with; only a new fragment
            // gets a fresh Bundle with its "state".
            if (fragment == null) {
                fragment = new OrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("state", states[i]);
                fragment.setArguments(bundle);
            }
            mFragments.add(fragment);
        }

        initPager();
    }

    public final void initPager() {
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        // setData must run before setAdapter, because getCount reads titles.length and would throw
        // NullPointerException on a null array.
        pagerAdapter.setData(titles, mFragments);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing those
        // added in the loop above.
        tabLayout.setupWithViewPager(viewPager);
        // Without a "position" extra the first tab opens; the value is an index into the six tabs.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 44 triggers a reload, and only for the fragment on the current page.
        if(resultCode == 44){
            ((OrderFragment) mFragments.get(viewPager.getCurrentItem())).reloadOrders();
        }
    }

    @Override
    public void onClick(View view) {
            // Every click here comes from the return button, the only view registered, and it
            // finishes with RESULT_OK just as the back key does below.
            setResult(RESULT_OK);
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
        }
        return false;

    }

    /**
     * Holds the arrays passed to setData; getItem and getPageTitle index fragments and titles by
     * the same position.
     */
    static class OrderPagerAdapter extends FragmentPagerAdapter{

        public List<Fragment> fragments;
        public String[] titles;

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(String[] titles, List<Fragment> fragments){
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls, including the one below,
        // see the new extras.
        setIntent(intent);

            String from = getIntent().getStringExtra("from");
        Logger4.log("98398ru23r",from);
            // A null "from" is mapped to "" because switching on a null String throws
            // NullPointerException. Any value other than the two cases leaves the page unchanged.
            switch (from == null ? "" : from){
                case "pay_success":
                    // "pay_success" opens index 2 and "pay_failed" opens index 1, and each reloads
                    // that fragment; by the states array, these pages have states 1 and 0.
                    viewPager.setCurrentItem(2);
                    ((OrderFragment) mFragments.get(2)).reloadOrders();
                    break;
                case "pay_failed":
                    viewPager.setCurrentItem(1);
                    ((OrderFragment)mFragments.get(1)).reloadOrders();
                    break;
            }

    }
}
