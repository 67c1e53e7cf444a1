/*
 * Serves a ViewPager from a caller-supplied fragment list: page i is fragments.get(i) and the page
 * count is the list size, so the list should not change length while the adapter is attached.
 */
package com.dorvotro.boshengstore.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ScrollControlViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public ScrollControlViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
