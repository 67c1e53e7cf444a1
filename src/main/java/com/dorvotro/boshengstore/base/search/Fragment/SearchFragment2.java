/*
 * Shows shop search results in a vertical list with pull-to-refresh and load-more, fetched through
 * ApiClient.searchGlobal with the keyword, page, category and sort passed as strings. The first
 * page loads once: during createView if the tab is already visible, or otherwise when the tab
 * later becomes visible. needsReload guards that load, and every request clears it.
 * ShopSearchCallback receives this fragment, and the static accessors expose the fragment's views,
 * adapter and loading flag.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dorvotro.boshengstore.base.search.adapter.SearchShopListAdapter;
import com.dorvotro.boshengstore.bean.SearchShopListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ShopItemChildClickListener;
import unnamed.ShopSearchCallback;

public class SearchFragment2 extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    public View emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public List<SearchShopListBean.DatasBean> shopList;
    public SearchShopListAdapter shopAdapter;

    /**
     * Read from the condition argument; null when the arguments lack that key, and empty when
     * there are no arguments.
     */
    public String keyword;
    public int pageIndex;
    /**
     * category and sort are fixed at 0 and 1 in createView and sent as they are.
     */
    public int category;
    public int sort;
    /**
     * True for first-page requests and false for load-more; exposed through isLoading.
     */
    public boolean loading;
    /**
     * Starts true, so the first time the tab becomes visible it loads page 1; while the view is
     * built it loads only if the tab is already visible.
     */
    public boolean needsReload = true;

    public SearchFragment2() {
    }

    @Override
    public View createView(ViewGroup container) {
        keyword = getArguments() != null ? getArguments().getString("condition") : "";
        shopList = new ArrayList<>();
        pageIndex = 1;
        category = 0;
        sort = 1;
        loading = true;
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_search2, container, false);
        initViews(view);
        // Covers a tab that is visible before its view exists, because setUserVisibleHint skipped
        // the load while refreshLayout was null.
        if (getUserVisibleHint() && needsReload) {
            reloadFirstPage();
        }
        return view;
    }

    private void initViews(View contentView) {
        refreshLayout = contentView.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView = contentView.findViewById(R.id.evalution_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));

        // The adapter is built directly on shopList.
        shopAdapter = new SearchShopListAdapter(R.layout.adapter_search_shop_list, shopList);
        recyclerView.setAdapter(shopAdapter);
        shopAdapter.setOnItemChildClickListener(new ShopItemChildClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //用户可见 && 需要加载
            if (refreshLayout != null && needsReload) {
                reloadFirstPage();
            }
        }
    }

    private void reloadFirstPage() {
        loading = true;
        pageIndex = 1;
        requestShops();
    }

    private void requestShops() {
        if (needsReload) {
            needsReload  = false;
        }
        // Numbers become strings by concatenation; for example, page 2 is sent as 2 in string
        // form.
        ApiClient.getInstance().searchGlobal(keyword, "" + pageIndex, "" + category, "" + sort, new ShopSearchCallback(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loading = true;
        pageIndex = 1;
        requestShops();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page, for example from 1 to 2, with loading false.
        loading = false;
        pageIndex = pageIndex + 1;
        requestShops();
    }

    public static View setEmptyView(SearchFragment2 searchFragment2, View view) {
        searchFragment2.emptyView = view;
        return view;
    }

    public static SmartRefreshLayout getRefreshLayout(SearchFragment2 searchFragment2) {
        return searchFragment2.refreshLayout;
    }

    public static boolean isLoading(SearchFragment2 searchFragment2) {
        return searchFragment2.loading;
    }

    public static View getEmptyView(SearchFragment2 searchFragment2) {
        return searchFragment2.emptyView;
    }

    public static RecyclerView getRecyclerView(SearchFragment2 searchFragment2) {
        return searchFragment2.recyclerView;
    }

    public static SearchShopListAdapter getShopAdapter(SearchFragment2 searchFragment2) {
        return searchFragment2.shopAdapter;
    }
}
