/*
 * Shows one tab of a store's goods as paged lists. type chooses which panel is visible: 0 shows
 * the left panel with its sort bar and leftAdapter list, and 1 shows the right refresh layout with
 * rightAdapter. Both refresh layouts share one listener and one set of paging fields (pageNumber,
 * sortType, refreshing). Every load goes through loadGoods, which sends these fields as strings to
 * fetchStoreProducts. needsReload makes the page load lazily: it is raised on creation and on a
 * store change, and cleared by the next load. setUserVisibleHint starts that load once the page is
 * both built and visible.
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
import com.dorvotro.boshengstore.base.search.adapter.ShopDetailLeftAdapter;
import com.dorvotro.boshengstore.base.search.adapter.ShopDetailRightAdapter;

import unnamed.ApiClient;
import unnamed.SortItemClickListener;
import unnamed.ShopDetailsGoodsClickListener;
import unnamed.StoreGoodsCallback;

public class ShopDetailsGoodsSortFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    public int type;
    public TextView defaultSortText;
    public TextView salesSortText;
    public TextView priceSortText;
    public ImageView priceUpIcon;
    public ImageView priceDownIcon;
    public int pageNumber;
    /**
     * Value 1 is set by the sales sort button.
     */
    public int sortType; //20=价格从低到高，21 = 价格从高到低，0 = 默认
    public SmartRefreshLayout imageRefresh;
    public RecyclerView imageRecycler;
    public SmartRefreshLayout rightRefresh;
    public RecyclerView rightRecycler;
    public String storeId;
    public ShopDetailRightAdapter rightAdapter;
    public ShopDetailLeftAdapter leftAdapter;
    /**
     * True for requests that start again from page 1 (refresh, sort change, reload) and false for
     * next-page requests.
     */
    public boolean refreshing;
    /**
     * Set in createView and setStoreId; while it is set, becoming visible triggers a fresh
     * first-page load.
     */
    public boolean needsReload;
    public View rootView4;

    /**
     * Same steps as a pull-to-refresh. It keeps the current sortType and storeId and restarts at
     * page 1.
     */
    public final void resetAndLoad() {
        refreshing = true;
        pageNumber = 1;
        loadGoods();
    }

    public final void resetSortColors() {
        defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.whiteTextColorTheme));
        salesSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.whiteTextColorTheme));
        priceSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.whiteTextColorTheme));
        priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
        priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up_un));
    }

    public final void loadGoods() {
        // Any load clears the flag, so a later visibility change does not fetch the same data
        // again.
        if (needsReload) {
            needsReload = false;
        }
        // With default sort, store "s", page 1 and type 0, this sends "0", "s", "1", "0".
        ApiClient.getInstance().fetchStoreProducts(sortType + "", storeId, pageNumber + "", type + "", new StoreGoodsCallback(this));
    }

    @Override
    public View createView(ViewGroup container) {
        // Starts raised so the first time the page becomes visible it loads, if it was not visible
        // during creation.
        needsReload = true;
        refreshing = true;
        pageNumber = 1;
        sortType = 0;
        storeId = getArguments() != null ? getArguments().getString("id", "") : "";
        // Selects the panel below: 0 shows the left panel and 1 shows the right list.
        type = getArguments().getInt("type", 0);
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_shop_detail_goods_sort, container, false);
        initLeftPanel(view);
        initRightPanel(view);
        return view;
    }

    public final void initLeftPanel(View view) {

        View leftView = view.findViewById(R.id.left_view);
        // The left panel, with the sort bar and image list, is shown only for type 0.
        if (type != 0) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setVisibility(View.VISIBLE);
        }

        imageRecycler = (RecyclerView) view.findViewById(R.id.imageRecyclerView);
        imageRefresh = (SmartRefreshLayout) view.findViewById(R.id.refresh);
        imageRefresh.setOnRefreshListener(this);
        imageRefresh.setOnLoadMoreListener(this);
        defaultSortText = (TextView) view.findViewById(R.id.fragment_classify_list_text1);
        salesSortText = (TextView) view.findViewById(R.id.fragment_classify_list_text2);
        priceSortText = (TextView) view.findViewById(R.id.fragment_classify_list_text3);
        priceUpIcon = (ImageView) view.findViewById(R.id.fragment_classify_list_up);
        priceDownIcon = (ImageView) view.findViewById(R.id.fragment_classify_list_down);

        // Default sort starts highlighted, matching sortType 0 set in createView.
        defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.color_D43E00));

        // The price listener is on the container, not on priceSortText, so taps on the arrows also
        // toggle the price order.
        view.findViewById(R.id.fragment_classify_list_3).setOnClickListener(this);
        salesSortText.setOnClickListener(this);
        defaultSortText.setOnClickListener(this);

        imageRecycler.setLayoutManager(new LinearLayoutManager(attachedActivity));
        leftAdapter = new ShopDetailLeftAdapter(R.layout.adapter_classify_list);
        imageRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new ShopDetailsGoodsClickListener(this));
        // Loads now only if the page is already visible; otherwise setUserVisibleHint loads it
        // later through needsReload.
        if (getUserVisibleHint()) {
            resetAndLoad();
        }
    }

    @Override
    public void initData() {
    }

    public final void initRightPanel(View view) {
        rightRefresh = (SmartRefreshLayout) view.findViewById(R.id.rightRefresh);
        // The right list is shown only for type 1.
        if (type != 1) {
            rightRefresh.setVisibility(View.GONE);
        }else {
            rightRefresh.setVisibility(View.VISIBLE);
        }
        // Both refresh layouts report here, so pulling either one changes the same pageNumber and
        // refreshing state.
        rightRefresh.setOnRefreshListener(this);
        rightRefresh.setOnLoadMoreListener(this);
        rightRecycler = (RecyclerView) view.findViewById(R.id.rightRecyclerView);
        rightRecycler.setLayoutManager(new LinearLayoutManager(attachedActivity));
        rightAdapter = new ShopDetailRightAdapter(R.layout.adapter_shop_detail_right);
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new SortItemClickListener(this));
        if (getUserVisibleHint()) {
            resetAndLoad();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        pageNumber = 1;
        loadGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances one page and keeps the sort, so a list on page 3 asks for page 4.
        refreshing = false;
        pageNumber++;
        loadGoods();
    }

    @Override
    public void onClick(View v) {
        // Jumps to the top because any sort click restarts the list at page 1.
        imageRecycler.scrollToPosition(0);
        switch (v.getId()) {
            case R.id.fragment_classify_list_text1:
                sortType = 0;
                refreshing = true;
                pageNumber = 1;
                resetSortColors();
                defaultSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
                break;
            case R.id.fragment_classify_list_text2:
                sortType = 1;
                refreshing = true;
                pageNumber = 1;
                resetSortColors();
                salesSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
                break;
            // Toggles the price order: from 20 it goes to 21, and from any other value (0, 1 or
            // 21) it goes to 20. Repeated taps therefore alternate 20, 21, 20, and the arrow icons
            // follow.
            case R.id.fragment_classify_list_3:
                resetSortColors();
                refreshing = true;
                pageNumber = 1;
                if (sortType == 20) {
                    sortType = 21;
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up_un));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down));
                } else {
                    sortType = 20;
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_up));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(attachedActivity, R.drawable.price_down_un));
                }
                priceSortText.setTextColor(ContextCompat.getColor(attachedActivity, R.color.yellowColorTheme));
                break;
        }
        // Every click handled here ends in a first-page load with the newly chosen sortType.
        resetAndLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before createView both refresh layouts are null, so nothing loads until the panels
        // exist.
        if (isVisibleToUser && (imageRefresh != null || rightRefresh != null)) {
            if (needsReload) {
                resetAndLoad();
            }
        }
    }

    /**
     * Marks the data stale and then reruns the visibility check with the current hint. A visible
     * page reloads at once with the new id, and a hidden page reloads when it is next shown.
     */
    public void setStoreId(String id) {
        storeId = id;
        needsReload = true;
        setUserVisibleHint(getUserVisibleHint());
    }
}
