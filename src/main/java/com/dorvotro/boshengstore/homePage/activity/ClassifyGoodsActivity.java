/*
 * Shows a paged, sortable list of goods for the catalog id passed in the launching intent.
 * onCreate sets the layout, and initViews wires the views and adapter and then starts the first
 * request. Sort-header clicks, pull-to-refresh and load-more each set sortType, pageNumber and
 * isRefreshing before calling loadGoods. loadGoods sends the catalog id, sort type and page as
 * strings to ApiClient with a ClassifyGoodsCallback built from this activity. These fields are
 * public, so they hold the state of the latest request.
 */
package com.dorvotro.boshengstore.homePage.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.homePage.adapter.ClassifyGoodsAdapter;

import unnamed.ReturnClickListener;
import unnamed.ClassifyGoodsItemClickListener;
import unnamed.ClassifyGoodsCallback;
import unnamed.ApiClient;

public class ClassifyGoodsActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;

    //下拉刷新控件
    public SmartRefreshLayout refreshLayout;

    //记录刷新绪
    public boolean isRefreshing;

    public View emptyView2;

    public TextView defaultSortText, salesSortText, priceSortText;
    public ImageView priceUpIcon, priceDownIcon;
    //排序类型
    public int sortType;

    //第几页
    public int pageNumber;

    public ClassifyGoodsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default sort must be set before initViews, which sends the first request through
        // reloadData.
        sortType = 0;
        isRefreshing = true;
        pageNumber = 1;

        setContentView(R.layout.activity_classify_goods);
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.return_btn).setOnClickListener(new ReturnClickListener(this));
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.quan_bu_shang_pin));

        recyclerView = findViewById(R.id.imageRecyclerView);

        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        defaultSortText = findViewById(R.id.fragment_classify_list_text1);
        salesSortText = findViewById(R.id.fragment_classify_list_text2);
        priceSortText = findViewById(R.id.fragment_classify_list_text3);

        priceUpIcon = findViewById(R.id.fragment_classify_list_up);
        priceDownIcon = findViewById(R.id.fragment_classify_list_down);

        // The default label starts highlighted in color_D43E00, but a later click on it uses
        // yellowColorTheme instead.
        defaultSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.color_D43E00));

        // The price option listens on its container instead of priceSortText, so taps on the
        // arrows count as well.
        findViewById(R.id.fragment_classify_list_3).setOnClickListener(this);
        salesSortText.setOnClickListener(this);
        defaultSortText.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new ClassifyGoodsAdapter(R.layout.adapter_classify_list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassifyGoodsItemClickListener(this));

        reloadData();
    }

    /**
     * 清空排序文字显示
     */
    public final void resetSortTextColors() {
        // Sets all three labels back to whiteTextColorTheme and both arrows to their
        // un-highlighted drawables; each sort case calls this before highlighting its own choice.
        defaultSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.whiteTextColorTheme));
        salesSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.whiteTextColorTheme));
        priceSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.whiteTextColorTheme));
        priceDownIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.price_down_un));
        priceUpIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.price_up_un));
    }

    public final void loadGoods() {
        // Read again on every request; if the extra is absent, getStringExtra returns null and
        // that null is passed to the API.
        String catalogId = getIntent().getStringExtra("catalogId");

        // The ints are sent as decimal strings, e.g. sortType 21 and page 2 become "21" and "2".
        ApiClient.getInstance().getClassifyGoods(catalogId, sortType + "", pageNumber + "", new ClassifyGoodsCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //默认排序
            case R.id.fragment_classify_list_text1:
                sortType = 0;
                isRefreshing = true;
                pageNumber = 1;
                resetSortTextColors();
                defaultSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.yellowColorTheme));
                break;
            //销量排序
            case R.id.fragment_classify_list_text2:
                sortType = 1;
                isRefreshing = true;
                pageNumber = 1;
                resetSortTextColors();
                salesSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.yellowColorTheme));
                break;
            //价格排序
            case R.id.fragment_classify_list_3:
                resetSortTextColors();
                // Coming from default or sales, the first click gives 20 and the up arrow, the
                // second gives 21 and the down arrow, and the third gives 20 again.
                if (sortType == 20) {
                    sortType = 21;
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.price_up_un));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.price_down));
                } else {
                    sortType = 20;
                    priceUpIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.price_up));
                    priceDownIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.price_down_un));
                }
                isRefreshing = true;
                pageNumber = 1;
                priceSortText.setTextColor(ContextCompat.getColor(activityContext, R.color.yellowColorTheme));
                break;
            default:
                break;
        }
        // reloadData sets isRefreshing and pageNumber again, so every click, including one that
        // reaches the default branch, requests page 1 with the current sortType.
        reloadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = false;
        // Load-more keeps the current sortType and asks for the next page, flagged as not a
        // refresh.
        pageNumber = pageNumber + 1;
        loadGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the chosen sort and requests only the first page again.
        isRefreshing = true;
        pageNumber = 1;
        loadGoods();
    }

    public final void reloadData() {
        isRefreshing = true;
        pageNumber = 1;
        loadGoods();
    }

    /**
     * Static accessor that exposes the activity's context to outside classes such as the click and
     * response handlers built from this activity.
     */
    public static Context getContext(ClassifyGoodsActivity activity) {
        return activity.activityContext;
    }
}
