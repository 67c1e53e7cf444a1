/*
 * Shows the goods of one category as a paged, sortable list. The category id comes from the
 * "catalogId" argument or from setCatalogId. Sort taps, pull-to-refresh and load-more all set the
 * shared page, sortType and refreshing fields, then call loadData. loadData sends those fields to
 * ApiClient along with a ClassifyGoodsListCallback. The static accessors at the bottom expose the
 * refresh layout, the refreshing flag, the list, the adapter and the stored empty view to that
 * callback.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.search.adapter.ClassifyGoodsListAdapter;

import unnamed.ApiClient;
import unnamed.ClassifyGoodsClickListener;
import unnamed.ClassifyGoodsListCallback;

/**
 * 商品分类 -- 商品列表页面Fragment
 */
public class ClassifyGoodsListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,View.OnClickListener{
    public View rootView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView defaultSortText, salesText, priceText;
    public ImageView priceUpIcon, priceDownIcon;
    /**
     * True when the next response starts again from page 1; only onLoadMore sets it to false.
     */
    public boolean refreshing;
    /**
     * Page numbers start at 1. Every path resets it to 1 except onLoadMore, which adds one.
     */
    public int page;
    // 排序方式：0 默认，1 销量，20 价格升序，21 价格降序
    public int sortType;
    public ClassifyGoodsListAdapter adapter;
    public String catalogId;

    @Override
    public View createView(ViewGroup viewGroup) {
        sortType = 0 ;
        refreshing = true;
        page = 1;
        // Falls back to "" when there are no arguments or when the key is absent.
        catalogId = getArguments() != null ? getArguments().getString("catalogId", "") : "";
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_classify_list,viewGroup,false);
        initView(view);
        return view;
    }

    public final void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.imageRecyclerView);
        refreshLayout = rootView.findViewById(R.id.refresh);
        // The fragment handles both gestures itself, so a pull and a load-more both end in
        // loadData with the fields adjusted first.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        defaultSortText = rootView.findViewById(R.id.fragment_classify_list_text1);
        salesText = rootView.findViewById(R.id.fragment_classify_list_text2);
        priceText = rootView.findViewById(R.id.fragment_classify_list_text3);
        priceUpIcon = rootView.findViewById(R.id.fragment_classify_list_up);
        priceDownIcon = rootView.findViewById(R.id.fragment_classify_list_down);
        defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
        // The price sort listens on the view with id fragment_classify_list_3, which is the id
        // onClick switches on, rather than on priceText.
        rootView.findViewById(R.id.fragment_classify_list_3).setOnClickListener(this);
        salesText.setOnClickListener(this);
        defaultSortText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));
        adapter = new ClassifyGoodsListAdapter(R.layout.adapter_classify_list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassifyGoodsClickListener(this));
        // Sends the first request while the view is still being built, so catalogId and the other
        // fields must already be set; createView sets them before calling initView.
        reload();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshing = false;
        // Example: after page 1 has loaded, load-more requests page 2 with refreshing false.
        page += 1;
        loadData();
    }

    @Override
    public void onClick(View v) {
        // No case sends a request itself; reload after the switch always sends page 1 with the
        // current sort, even for an id that no case matches.
        switch (v.getId()) {
            case R.id.fragment_classify_list_text1:
                sortType = 0;
                refreshing = true;
                page = 1;
                resetSortStyle();
                defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
                break;
            case R.id.fragment_classify_list_text2:
                sortType = 1;
                refreshing = true;
                page = 1;
                resetSortStyle();
                salesText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
                break;
            // Toggles the price sort: from 20 it goes to 21, and from 0, 1 or 21 it goes to 20. So
            // the first tap sorts ascending, the second descending and the third ascending again.
            case R.id.fragment_classify_list_3:
                // Must run before the arrows are set, because it resets both arrows to their
                // unselected images.
                resetSortStyle();
                if (sortType == 20) {
                    sortType = 21;
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up_un));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down));
                } else {
                    sortType = 20;
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
                }
                refreshing = true;
                page = 1;
                priceText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
                break;
        }
        reload();
    }

    public final void reload() {
        refreshing = true;
        page = 1;
        loadData();
    }

    public final void resetSortStyle() {
        defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.whiteTextColorTheme));
        salesText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.whiteTextColorTheme));
        priceText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.whiteTextColorTheme));
        priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
        priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up_un));
    }

    public final void loadData() {
        // page and sortType go out as decimal strings, so page 2 with sort 21 becomes "2" and
        // "21"; the order here is catalog, page, sort.
        ApiClient.getInstance().fetchStoreProductsByCategory(catalogId, "" + page, "" + sortType, new ClassifyGoodsListCallback(this));
    }

    public void setCatalogId(String catalogId) {
        // Keeps the current sort and restarts the list from page 1 for the new category.
        this.catalogId = catalogId;
        reload();
    }

    /**
     * Static accessors for ClassifyGoodsListCallback; rootView holds the empty view.
     */
    public static SmartRefreshLayout getRefreshLayout(ClassifyGoodsListFragment fragment) {
        // Gives the callback the refresh layout it works on.
        return fragment.refreshLayout;
    }

    public static boolean isRefresh(ClassifyGoodsListFragment fragment) {
        // Tells the callback whether the response starts again from page 1 (true) or is a later
        // page (false).
        return fragment.refreshing;
    }

    public static View getEmptyView(ClassifyGoodsListFragment fragment) {
        // Returns null until setEmptyView has run.
        return fragment.rootView;
    }

    public static View setEmptyView(ClassifyGoodsListFragment fragment, View view) {
        // The rootView field is assigned only here, because initView's parameter of the same name
        // shadows it.
        fragment.rootView = view;
        return view;
    }

    public static RecyclerView getRecyclerView(ClassifyGoodsListFragment fragment) {
        return fragment.recyclerView;
    }

    public static ClassifyGoodsListAdapter getAdapter(ClassifyGoodsListFragment fragment) {
        return fragment.adapter;
    }
}
