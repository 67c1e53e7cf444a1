/*
 * Shows product search results as a two-column grid, with a horizontal brand strip, sort tabs and
 * a filter popup, and pages through a search endpoint 20 items at a time. Every change of sort,
 * brand or keyword goes through reloadFirstPage, which empties productList, sets page 1 and calls
 * requestSearch, while load-more only raises pageIndex. The request parameters are read straight
 * from the keyword, catId, minPrice, maxPrice, brand and sortType fields, so those fields are the
 * whole query state. Results go to a SearchResultObserver that is given this fragment, and the
 * static accessors expose the fragment's fields and views to such helper classes.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.CustomPopup.SearchPop;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.SearchTopAdapter;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.search.adapter.SearchCommodityListAdapter;
import com.dorvotro.boshengstore.bean.SearchBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ClickDebouncer;
import unnamed.DialogUtil;
import unnamed.FilterPopupCallback;
import unnamed.LogUtil;
import com.lxj.xpopup.XPopup;
import unnamed.SearchListScrollListener;
import unnamed.SearchPopFilterListener;
import unnamed.SearchResultObserver;

public class SearchFragment1 extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * Current result rows; cleared on every first-page load and exposed through getProductList.
     */
    public List<SearchBean.ProductSearchListBean> productList;
    /**
     * Brand labels, only set and read through setLabels and getLabels.
     */
    public List<String> labels;
    public Dialog loadingDialog;
    public RecyclerView topList;
    public SearchTopAdapter topAdapter;
    public RecyclerView imageList;
    public SmartRefreshLayout refreshLayout;
    public SearchCommodityListAdapter productAdapter;
    public TextView saleSortText;
    public View tabView;
    public SearchPop searchPop;
    public TextView defaultSortText;
    /**
     * One-based page number sent as pageIndex; reset to 1 for first-page loads and raised by one
     * on each load-more.
     */
    public int pageIndex;
    /**
     * True for first-page loads (create, refresh, sort, brand or keyword change) and false for
     * load-more; other classes read it through isRefreshing.
     */
    public boolean refreshing;
    public String keyword;
    /**
     * Category filter from the catId argument; empty means no category, and search2 clears it.
     */
    public String catId = "";
    public View emptyView;

    public ImageView priceUpIcon;
    public ImageView priceDownIcon;
    public ImageView filterIcon;
    public TextView priceSortText;
    /**
     * Price range and sort key sent as min, max and sortType; they stay empty strings until a sort
     * tab or the static setters change them.
     */
    public String minPrice = "";
    public String maxPrice = "";
    public String sortType = "";
    /**
     * Brand filter, set from the tapped label in the brand strip and cleared by search2.
     */
    public String brand = "";

    /**
     * Direction for the next price tap: when false the next tap picks price_asc, when true it
     * picks price_desc.
     */
    public boolean priceAscending = false;
    /**
     * Set by search2 and cleared by every request, so a pending keyword change loads only once
     * when the tab becomes visible.
     */
    public boolean needsReload = false;
    /**
     * False only when search2 receives the same keyword as before; read elsewhere through
     * isResetSort.
     */
    public boolean resetSort = true;

    public SearchFragment1() {
    }

    @Override
    public View createView(ViewGroup container) {
        // Bundle.getString yields null for a missing key, so keyword falls back to an empty
        // string; search2 relies on keyword being non-null.
        String condition = getArguments() != null ? getArguments().getString("condition") : null;
        keyword = condition != null ? condition : "";
        // The loading dialog is created once and then shown again on later loads; the same pattern
        // recurs before every user-triggered load.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
        } else {
            loadingDialog.show();
        }
        String argCatId = getArguments() != null ? getArguments().getString("catId") : null;
        catId = argCatId != null ? argCatId : "";

        refreshing = true;
        pageIndex = 1;
        // initViews ends by issuing the first request, so loading starts as soon as the view is
        // built.
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_search1, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View contentView) {
        productList = new ArrayList<>();
        tabView = contentView.findViewById(R.id.fragment_classify_list_tab);
        filterIcon = contentView.findViewById(R.id.fragment_classify_list_up1);
        priceUpIcon = contentView.findViewById(R.id.fragment_classify_list_up);
        priceDownIcon = contentView.findViewById(R.id.fragment_classify_list_down);
        imageList = contentView.findViewById(R.id.imageRecyclerView);

        refreshLayout = contentView.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        defaultSortText = contentView.findViewById(R.id.fragment_classify_list_text1);
        saleSortText = contentView.findViewById(R.id.fragment_classify_list_text2);
        priceSortText = contentView.findViewById(R.id.fragment_classify_list_text3);
        contentView.findViewById(R.id.fragment_classify_list_1).setOnClickListener(this);
        contentView.findViewById(R.id.fragment_classify_list_3).setOnClickListener(this);
        saleSortText.setOnClickListener(this);
        // Greys every sort tab first, then highlights the default tab as the starting state.
        resetSortViews();
        defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.blackTextColorTheme));

        //品牌筛选列表
        topList = contentView.findViewById(R.id.topRecyclerView);
        topList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        topAdapter = new SearchTopAdapter();
        topList.setAdapter(topAdapter);
        // Tapping the brand that is already selected does nothing; any other brand becomes the
        // filter, page 1 is reloaded with it, and the strip then redraws its selection.
        topAdapter.setOnItemClickListener((adapter, v, pos) -> {
            SearchTopAdapter adapter2 = (SearchTopAdapter) adapter;
            if (adapter2.getSelectedPosition() == pos) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
            } else {
                loadingDialog.show();
            }
            adapter2.setSelectedPosition(pos);
            brand = adapter2.getData().get(pos);
            reloadFirstPage();
            adapter.notifyDataSetChanged();
        });

        //商品列表
        imageList.setLayoutManager(new GridLayoutManager(attachedActivity, 2));
        imageList.addItemDecoration(new RecycleGridDivider(20));

        productAdapter = new SearchCommodityListAdapter();
        imageList.setAdapter(productAdapter);

        imageList.addOnScrollListener(new SearchListScrollListener(this));
        // A debounced tap opens the product detail screen and passes the row's wareId as the sku
        // extra.
        productAdapter.setOnItemClickListener((adapter, v, pos) -> {
            //点击我们的推荐的商品
            if (ClickDebouncer.isFastClick(v)) { //防止多次点击
                return;
            }
            SearchBean.ProductSearchListBean bean = ((SearchCommodityListAdapter) adapter).getData().get(pos);
            Intent intent = new Intent(attachedActivity, NewYearVersion_ProductDetailsActivity.class);
            intent.putExtra("sku", bean.getWareId());
            startActivity(intent);
        });

        // First page request, using the keyword and catId read in createView.
        reloadFirstPage();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // Stops both refresh indicators and dismisses the loading dialog, whichever of them is
        // active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        DialogUtil.dismiss(loadingDialog);
    }

    @Override
    public void onClick(View v) {
        if (ClickDebouncer.isFastClick(v)) {
            return;
        }
        // Any sort or filter tap first scrolls the grid back to the top.
        imageList.scrollToPosition(0);
        switch (v.getId()) {
            // Filter tab: highlights the default tab with an up arrow and shows the filter popup
            // anchored to the tab bar; this branch sends no request itself.
            case R.id.fragment_classify_list_1:
                resetSortViews();
                defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.blackTextColorTheme));
                filterIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up));
                // The popup and its listener are built once, so every later tap shows the same
                // SearchPop instance.
                if (searchPop == null) {
                    searchPop = new SearchPop(Objects.requireNonNull(getContext()));
                    searchPop.setListener(new SearchPopFilterListener(this));
                }
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.hasShadowBg(false);
                builder.atView(tabView);
                builder.setPopupCallback(new FilterPopupCallback());
                BasePopupView popupView = searchPop;
                builder.asCustom(popupView);
                popupView.show();
                searchPop.hideCursors();
                break;
            // The price tab flips direction on each tap. Starting from priceAscending false, the
            // first tap sends price_asc with the up arrow active, and the second tap sends
            // price_desc with the down arrow active.
            case R.id.fragment_classify_list_3:
                if (loadingDialog == null) {
                    loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
                } else {
                    loadingDialog.show();
                }

                resetSortViews();
                refreshing = true;
                pageIndex = 1;
                if (priceAscending) {
                    priceAscending = false;
                    sortType = "price_desc";
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up_un));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down));
                } else {
                    priceAscending = true;
                    sortType = "price_asc";
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
                }
                priceSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.blackTextColorTheme));
                reloadFirstPage();
                break;
            // The sales tab always sends sale_desc and highlights only itself.
            case R.id.fragment_classify_list_text2:
                //点击销量降序
                if (loadingDialog == null) {
                    loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
                } else {
                    loadingDialog.show();
                }
                sortType = "sale_desc";
                refreshing = true;
                pageIndex = 1;
                resetSortViews();
                saleSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.blackTextColorTheme));
                reloadFirstPage();
                break;
        }
    }

    /**
     * Shared first-page path for brand, sort and keyword changes: it empties productList and
     * requests page 1 in refreshing mode.
     */
    private void reloadFirstPage() {
        productList.clear();
        refreshing = true;
        pageIndex = 1;
        requestSearch();
    }

    private void requestSearch() {
        // Any request consumes a pending needsReload, so setUserVisibleHint will not load the same
        // keyword again.
        if (needsReload) {
            needsReload = false;
        }
        // Every request sends the full query state; for example, one load-more after a price_asc
        // tap sends pageIndex 2, pageSize 20 and sortType price_asc, together with the keyword,
        // catId, min, max and brand strings.
        final Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("keyword", keyword);
        params.put("catId", catId);
        params.put("min", minPrice);
        params.put("max", maxPrice);
        params.put("brand", brand);
        params.put("sortType", sortType);
        // The transformer and the observer both receive this fragment, and the observer can reach
        // the fragment's views and fields through the static accessors below.
        NetWorkManager.getInstance().getApiService()
                .search(params)
                .compose(DefaultTransformer.getInstance()
                        .getDefaultTransformer(this))
                .subscribe(new SearchResultObserver(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.debug("debug_log__setUserVisibleHint: %s", isVisibleToUser);
        if (isVisibleToUser) {
            //用户可见 && 需要加载
            if (refreshLayout != null && needsReload) {
                reloadFirstPage();
            }
        }
    }

    /**
     * Applies a keyword from outside. Price range and sort type are kept, brand and catId are
     * cleared, and resetSort records whether the keyword changed. Requires keyword to be non-null,
     * which createView ensures.
     */
    public void search2(String condition) {

        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
        } else {
            loadingDialog.show();
        }
        if (this.keyword.equals(condition)) {
            resetSort = false;
        } else {
            resetSort = true;
        }

        brand = "";
        catId = "";
        needsReload = true;
        this.keyword = condition;
        // Replays the current visibility, so a visible tab reloads at once and a hidden tab waits
        // until it is shown.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the steps of reloadFirstPage.
        productList.clear();
        refreshing = true;
        pageIndex = 1;
        requestSearch();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current rows and asks for the next page; for example, page 3 after
        // pages 1 and 2.
        refreshing = false;
        pageIndex = pageIndex + 1;
        requestSearch();
    }

    /**
     * Returns every sort tab to grey and every arrow, the filter icon included, to its inactive
     * image; callers then highlight the chosen tab.
     */
    private void resetSortViews() {
        defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.grayTextColorTheme));
        saleSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.grayTextColorTheme));
        priceSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.grayTextColorTheme));

        priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
        priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up_un));
        filterIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
    }

    /**
     * Static accessors and setters let helper classes reach this fragment's state; each setter
     * returns the value it stored.
     */
    public static SearchCommodityListAdapter getProductAdapter(SearchFragment1 searchFragment1) {
        return searchFragment1.productAdapter;
    }

    public static boolean isResetSort(SearchFragment1 searchFragment1) {
        return searchFragment1.resetSort;
    }

    public static ImageView getFilterIcon(SearchFragment1 searchFragment1) {
        return searchFragment1.filterIcon;
    }

    public static TextView getDefaultSortText(SearchFragment1 searchFragment1) {
        return searchFragment1.defaultSortText;
    }

    public static Dialog getLoadingDialog(SearchFragment1 searchFragment1) {
        return searchFragment1.loadingDialog;
    }

    public static void reloadFirstPageFor(SearchFragment1 searchFragment1) {
        searchFragment1.reloadFirstPage();
    }

    public static SearchPop getSearchPop(SearchFragment1 searchFragment1) {
        return searchFragment1.searchPop;
    }

    public static SearchTopAdapter getTopAdapter(SearchFragment1 searchFragment1) {
        return searchFragment1.topAdapter;
    }

    public static List getLabels(SearchFragment1 searchFragment1) {
        return searchFragment1.labels;
    }

    public static boolean isRefreshing(SearchFragment1 searchFragment1) {
        return searchFragment1.refreshing;
    }

    public static View getEmptyView(SearchFragment1 searchFragment1) {
        return searchFragment1.emptyView;
    }

    public static RecyclerView getImageList(SearchFragment1 searchFragment1) {
        return searchFragment1.imageList;
    }

    public static SmartRefreshLayout getRefreshLayout(SearchFragment1 searchFragment1) {
        return searchFragment1.refreshLayout;
    }

    public static List getProductList(SearchFragment1 searchFragment1) {
        return searchFragment1.productList;
    }

    public static void resetSortViewsFor(SearchFragment1 searchFragment1) {
        searchFragment1.resetSortViews();
    }

    public static boolean setResetSort(SearchFragment1 searchFragment1, boolean z) {
        searchFragment1.resetSort = z;
        return z;
    }

    public static String setMinPrice(SearchFragment1 searchFragment1, String str) {
        searchFragment1.minPrice = str;
        return str;
    }

    public static String setMaxPrice(SearchFragment1 searchFragment1, String str) {
        searchFragment1.maxPrice = str;
        return str;
    }

    public static String setSortType(SearchFragment1 searchFragment1, String str) {
        searchFragment1.sortType = str;
        return str;
    }

    public static Dialog setLoadingDialog(SearchFragment1 searchFragment1, Dialog dialog) {
        searchFragment1.loadingDialog = dialog;
        return dialog;
    }

    public static List setLabels(SearchFragment1 searchFragment1, List list) {
        searchFragment1.labels = list;
        return list;
    }

    public static View setEmptyView(SearchFragment1 searchFragment1, View view) {
        searchFragment1.emptyView = view;
        return view;
    }
}
