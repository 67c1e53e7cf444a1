/*
 * Shows one list of community posts in a two-column staggered grid with pull-to-refresh and
 * load-more. The parent's "type" and "LabelId" arguments choose which list ApiClient fetches. page
 * holds the page to request, and refreshing records whether that request was a first-page load or
 * a next-page load; it is exposed through isRefreshing. The first automatic load needs both the
 * views built and the fragment visible: whichever of initViews or setUserVisibleHint happens last
 * calls reload while needsLoad is true, and requestData then clears needsLoad. The static
 * accessors expose the views and state to classes that hold the fragment.
 */
package com.dorvotro.boshengstore.community.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.CommunityListBean;
import com.dorvotro.boshengstore.community.adapter.CommunityListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.CommunityListCallback;
import unnamed.CommunityScrollListener;
import unnamed.ItemClickListener;

public class CommunityListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public CommunityListAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    public String type;
    public String labelId;
    //页码, 第一页的时候为1
    public int page;

    /**
     * True for page-1 loads from createView, reload and onRefresh, false for onLoadMore.
     */
    public boolean refreshing;

    public View emptyView;

    public List<CommunityListBean.DatasBean> items;

    /**
     * True until the first request is sent; only then does becoming visible trigger an automatic
     * reload.
     */
    public boolean needsLoad = true;
    /**
     * Item index written through setPosition; refreshNotifyItemChanged receives it after a result
     * returns from another activity.
     */
    public int position;

    @Override
    public View createView(ViewGroup container) {
        items = new ArrayList<>();

        // Missing arguments or keys leave both values as empty strings.
        labelId = (getArguments() != null) ? getArguments().getString("LabelId", "") : "";
        type = (getArguments() != null) ? getArguments().getString("type", "") : "";

        page  = 1;
        refreshing = true;
        View root = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_community_list, container, false);
        this.initViews(root);
        return root;
    }

    public final void initViews(View root) {
        recyclerView = root.findViewById(R.id.imageRecyclerView);
        refreshLayout = root.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // GAP_HANDLING_NONE stops the grid from shifting items between columns to close gaps, and
        // removing the item animator makes updates appear without animation.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(null);
        adapter = new CommunityListAdapter(R.layout.adapter_community_list);
        adapter.setOnItemClickListener(new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CommunityScrollListener(this, layoutManager));
        // setUserVisibleHint may have run before the views existed, when refreshLayout was still
        // null; replaying it with the current hint starts the first load if the page is already
        // visible.
        if (needsLoad) this.setUserVisibleHint(this.getUserVisibleHint());
    }

    @Override
    public void initData() { }


    /*******************************************************************************
     *************************  http request begin ****************************wa
     ********************************************************************************/
    public final void requestData() {
        // Any request clears needsLoad, so the automatic load happens at most once per instance.
        if (needsLoad) needsLoad = false;
        // The page number is sent as a decimal string; for example, two load-mores after page 1
        // send "3".
        String pageStr = page + "";
        ApiClient.getInstance().fetchCommunities(labelId, "", pageStr, type, new CommunityListCallback(this));
    }

    /**
     * Reloads from page 1 and marks the result as a refresh rather than an append.
     */
    public final void reload() {
        refreshing = true;
        page = 1;
        requestData();
    }

    public static int setPosition(CommunityListFragment fragment, int updateValue) {
        return fragment.position = updateValue;
    }

    public static CommunityListAdapter getAdapter(CommunityListFragment fragment) {
        return fragment.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(CommunityListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static boolean isRefreshing(CommunityListFragment fragment) {
        return fragment.refreshing;
    }

    public static View setEmptyView(CommunityListFragment fragment, View view) {
        return fragment.emptyView = view;
    }

    public static View getEmptyView(CommunityListFragment fragment) {
        return fragment.emptyView;
    }

    public static RecyclerView getRecyclerView(CommunityListFragment fragment) {
        return fragment.recyclerView;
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
        // A null refreshLayout means initViews has not run yet; it replays this call itself.
        if (isVisibleToUser && refreshLayout != null) {
            if(needsLoad) reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only request code 1 with RESULT_OK triggers this. The list is reloaded from its first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            reload();
            // position is the index last stored through setPosition.
            adapter.refreshNotifyItemChanged(position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request, so page 1 becomes 2 and the next page is fetched.
        refreshing = false;
        page++;
        requestData();
    }

    /*******************************************************************************
     *************************  inherited from BaseFragment end ********************
     ********************************************************************************/
}
