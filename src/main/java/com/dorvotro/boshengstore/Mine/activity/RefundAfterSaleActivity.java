/*
 * Lists after-sale and refund records in two tabs, "in progress" and "completed". Both tabs use
 * RefundAfterSaleFragment and differ only by a "state" argument of 0 or 1. onCreate() builds the
 * titles and fragments first, and initViews() then hands them to RefundPagerAdapter and links the
 * pager to the tab bar. A first back press reports RESULT_OK (-1) to the caller before closing.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.fragment.RefundAfterSaleFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RefundCloseListener;

public class RefundAfterSaleActivity extends BaseActivity {

    public String[] tabTitles;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public List<Fragment> mFragments;
    public RefundPagerAdapter pagerAdapter;
    public RefundAfterSaleFragment processingFragment;
    public RefundAfterSaleFragment completedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_after_sale);
        // The title order must match the fragment order in mFragments, because the adapter pairs
        // them by index.
        tabTitles = new String[] { getString(R.string.chu_li_zhong), getString(R.string.shou_hou_wan_cheng) };
        mFragments = new ArrayList<>();
        processingFragment = new RefundAfterSaleFragment();
        completedFragment = new RefundAfterSaleFragment();
        Bundle bundle2 = new Bundle();
        // State 0 selects in-progress records and state 1 selects completed ones, read by the
        // fragment from its arguments.
        bundle2.putInt("state", 0);
        processingFragment.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 1);
        completedFragment.setArguments(bundle3);
        mFragments.add(processingFragment);
        mFragments.add(completedFragment);

        initViews();
    }

    public final void initViews() {
        findViewById(R.id.return_btn).setOnClickListener(new RefundCloseListener(this));
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.tui_huan_shou_hou_fu_wu));

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // setupWithViewPager() below rebuilds the tabs from the adapter's page titles, which here
        // come from the same tabTitles array.
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        pagerAdapter = new RefundPagerAdapter(getSupportFragmentManager());
        // setData() must run before setAdapter(), since getCount() reads titles right away.
        pagerAdapter.setData(tabTitles, mFragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press closes the screen, so a held back key does not
        // repeat the action.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(-1);
            finish();
        }
        // Returns false for every key, including back, after finishing.
        return false;
    }

    /**
     * Serves the fragments in a fixed order. The title array supplies the page count and the
     * labels.
     */
    static class RefundPagerAdapter extends FragmentPagerAdapter {

        public String[] titles;
        public List<Fragment> fragments;

        public RefundPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(String[] titles, List<Fragment> fragments) {
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so fragments must hold at least as many entries or
            // getItem() would fail.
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
}
