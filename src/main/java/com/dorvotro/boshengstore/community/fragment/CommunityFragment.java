/*
 * Builds the community screen: a ViewPager with a TabLayout whose titles are three fixed strings
 * followed by label names from the server. Each time the fragment becomes visible, loadLabels asks
 * ApiClient for the label list while pending is still true. When a message whose obj is that list
 * reaches MessageHandler, it clears pending, appends each label name to labels and calls
 * setupTabs. setupTabs then builds one CommunityListFragment per title and binds them all to the
 * pager and tabs. The labels list and the pending flag are the state shared between the request
 * side and the handler.
 */
package com.dorvotro.boshengstore.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.adapter.MyViewPagerAdapter;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.bean.CommunityLabelBean;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ClickDebouncer;
import unnamed.LabelLoadCallback;

public class CommunityFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Tab titles in display order: the three fixed titles first, then server label names in the
     * order received; its size decides how many pages setupTabs creates.
     */
    public List<String>  labels;
    public List<Fragment>  fragments;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * The handler holds the fragment only through a weak reference, so a message that arrives
     * after the fragment has been collected is dropped.
     */
    public MessageHandler handler = new MessageHandler(this);
    /**
     * True from createView until the first label message is handled; it gates both the request in
     * loadLabels and the handling in MessageHandler.
     */
    public boolean pending;

    @Override
    public void onClick(View v) {
        // Clicks that ClickDebouncer.isFastClick reports are ignored, so rapid taps open nothing.
        if (ClickDebouncer.isFastClick(v)) return;
        switch (v.getId()) {
            case R.id.fragment_community_search:
                startActivity(new Intent(attachedActivity, SearchActivity.class));
                break;
            case R.id.fragment_community_right:
                startActivity(new Intent(attachedActivity, ReleaseArticleActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public View createView(ViewGroup container) {
        // Every new view starts pending again, which allows one more label load and tab build.
        pending = true;
        fragments = new ArrayList<>();
        labels = new ArrayList<>();
        // The fixed titles must come first so that indices 0 to 2 match the fixed list types in
        // setupTabs.
        labels.add(getString(R.string.tui_jian));
        labels.add(getString(R.string.re_men));
        labels.add(getString(R.string.zui_xin));
        View root = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.fragment_community, container, false);
        initViews(root);
        return root;
    }

    @Override
    public void initData() { }

    public final void initViews(View root) {
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        root.findViewById(R.id.fragment_community_search).setOnClickListener(this);
        root.findViewById(R.id.fragment_community_right).setOnClickListener(this);
    }

    /**
     * The loop runs over the field this.labels (titles), while the parameter holds the server
     * beans; title i at 3 or above pairs with bean i - 3. For example, with two server labels
     * there are 5 titles, and i = 3 and i = 4 use beans 0 and 1.
     */
    public final void setupTabs(List<CommunityLabelBean.DatasBean> labels) {
        for (int i = 0; i < this.labels.size(); i++) {
            Fragment fragment = new CommunityListFragment();
            Bundle bundle = new Bundle();
            //默认的是0 1 2
            if (i > 2) {
                // Pages for server labels ask for list type "1" filtered by that label's id.
                bundle.putString("type", "1");
                bundle.putString("LabelId", labels.get(i - 3).getId());// id
            } else {
                // Fixed tabs get the type "0" concatenated with i, giving "00", "01" and "02", and
                // all share one constant label id.
                bundle.putString("type", "0" + i);
                bundle.putString("LabelId", "1230fc55-8353-436b-af66-ec33a53ef02f");
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The child fragment manager is used because the list pages are nested inside this
        // fragment.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        adapter.setData(this.labels, fragments);
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab titles from the adapter, so titles and pages stay
        // index-aligned.
        tabLayout.setupWithViewPager(viewPager);
    }

    /*******************************************************************************
     *************************  http request begin ****************************
     ********************************************************************************/
    public final void loadLabels() {
        // Once pending is cleared, later visibility changes send no further request.
        if (pending) ApiClient.getInstance().fetchLabelList(new LabelLoadCallback(this));
    }

    // keep reference to this to a weak reference
    public static class MessageHandler extends Handler {
        /**
         * Weak so the fragment can be collected while a message is still queued.
         */
        public WeakReference<CommunityFragment> fragmentRef;

        public MessageHandler(CommunityFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommunityFragment fragment = this.fragmentRef.get();
            // fragment is null once collected; the pending check lets only the first delivered
            // list build the tabs.
            if (fragment != null && isPending(fragment)) {
                // Cleared before the tabs are built, so a second message is ignored.
                setPending(fragment, false);
                // msg.obj must be a List of DatasBean; any other object fails this cast with a
                // ClassCastException.
                List<CommunityLabelBean.DatasBean> labels = (List<CommunityLabelBean.DatasBean>) msg.obj;
                for (CommunityLabelBean.DatasBean label : labels) {
                    getLabels(fragment).add(label.getLabelName());
                }
                applyLabels(fragment, labels);
            }
        }
    }

    /**
     * These static accessors let the static nested handler, and any other class holding a
     * fragment, read and write its fields.
     */
    public static MessageHandler getHandler(CommunityFragment fragment) {
        return fragment.handler;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setPending(CommunityFragment fragment, boolean updateValue) {
        return fragment.pending = updateValue;
    }

    public static boolean isPending(CommunityFragment fragment) {
        return fragment.pending;
    }

    public static List getLabels(CommunityFragment fragment) {
        return fragment.labels;
    }

    public static void applyLabels(CommunityFragment fragment, List labels) {
        fragment.setupTabs(labels);
    }
    /*******************************************************************************
     *************************  http request end ****************************
     ********************************************************************************/



    /*******************************************************************************
     *************************  inherited from BaseFragment begin ********************
     ********************************************************************************/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible; whether a request actually goes out depends on pending.
        if (isVisibleToUser) {
            this.loadLabels();
        }
    }

    /*******************************************************************************
     *************************  inherited from BaseFragment end ********************
     ********************************************************************************/
}
