/*
 * Supplies ViewPager pages from two parallel lists given to setData, returning the fragment and
 * tab title found at the same index. The page count comes from titles, so setData must run before
 * the pager asks for pages, and fragments needs at least as many entries as titles.
 */
package com.dorvotro.boshengstore.base.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;
    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<String> mTitles, List<Fragment> mFragmentList) {
        titles = mTitles;
        fragments = mFragmentList;
    }

    @Override
    public int getCount(){
        return titles.size();
    }

    @Override
    public Fragment getItem(int i){
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
