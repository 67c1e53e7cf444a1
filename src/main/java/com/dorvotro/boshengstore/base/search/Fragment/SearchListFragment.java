/*
 * Hosts the search results as three tabs in a ViewPager, titled from string resources and backed
 * by SearchFragment1, SearchFragment2 and SearchFragment3. Every child receives this fragment's
 * own arguments Bundle, so all three read the same condition key. Titles and fragments are kept in
 * parallel by position, and the pager adapter takes both lists.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment {
    public String[] titles;
    public List<Fragment> fragments;
    public String condition;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public SearchFragment1 fragment1;
    public SearchFragment2 fragment2;
    public SearchFragment3 fragment3;
    public TabPagerAdapter pagerAdapter;


    public SearchListFragment() {
    }

    @Override
    public View createView(ViewGroup container) {
        // Titles and fragments must keep the same order and count, because the adapter takes its
        // page count from titles and its pages from fragments by the same index.
        titles = new String[]{getString(R.string.shang_pin), getString(R.string.dian_pu), getString(R.string.wen_zhang)};
        condition = getArguments() != null ? getArguments().getString("condition") : "";
        fragments = new ArrayList<>();
        View contentView = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_search_list, container, false);

        tabLayout = contentView.findViewById(R.id.tabLayout);
        viewPager = contentView.findViewById(R.id.viewPager);
        fragment1 = new SearchFragment1();
        fragment2 = new SearchFragment2();
        fragment3 = new SearchFragment3();
        // The same Bundle object is passed to all three children.
        fragment1.setArguments(getArguments());
        fragment2.setArguments(getArguments());
        fragment3.setArguments(getArguments());
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        setupTabs();
        return contentView;
    }

    private void setupTabs() {
        for (String title : titles) {
            // setupWithViewPager later rebuilds the tabs from the adapter's page titles.
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // setData must run before setAdapter, because getCount reads titles.
        pagerAdapter.setData(titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    /**
     * Serves a fixed list of pages; FragmentPagerAdapter calls getItem only for pages it has not
     * created yet.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;
        public String[] titles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setData(String[] titles, List<Fragment> fragments) {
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
}
