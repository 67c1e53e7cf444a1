/*
 * Third search tab: inflates the product search layout in hidden form, wires pull-to-refresh and
 * load-more, and tracks a one-based page number and a refreshing flag for them. Refresh resets to
 * page 1, and load-more adds one. Both then call loadData, which only clears needsLoad.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;

public class SearchFragment3 extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the condition argument, or empty when there are no arguments.
     */
    public String condition;

    public int pageIndex;
    public boolean needsLoad = true;
    public boolean refreshing;

    public SearchFragment3() {

    }

    @Override
    public View createView(ViewGroup container) {
        refreshing = true;
        pageIndex = 1;
        condition = getArguments() != null ? getArguments().getString("condition") : "";

        View contentView = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_search1, container, false);
        // The view is built hidden, with visibility GONE.
        contentView.setVisibility(View.GONE);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void initData() {
    }

    private void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.evalution_recyclerView);

        refreshLayout = contentView.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadData() {
        if (needsLoad) {
            needsLoad = false;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts again at page 1 in refreshing mode.
        refreshing = true;
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more moves to the next page, for example from 1 to 2, with refreshing false.
        refreshing = false;
        pageIndex = pageIndex + 1;
        loadData();
    }
}
