/*
 * Lists one store category's products page by page. onCreate reads the category name and id, wires
 * a refresh listener and a load-more listener, and requests page 1. ClassifyHolder passes each
 * answer to handleProductResponse. Page 1 builds a fresh adapter around the whole response bean,
 * while later pages either notify the existing adapter or show an all-loaded toast.
 * refreshProducts resets the page index and the list before asking again, and showEmptyView
 * replaces the container's content with an empty-state view.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.Mine.adapter.ClassigyProductListAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.ClassigyProductListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener;
import unnamed.CartApi;
import unnamed.ClassifyHolder;
import unnamed.ClassifyItemClickListener2;
import unnamed.ClassigyLoadMoreListener;
import unnamed.ClassigyRefreshListener;
import unnamed.DebugLog;
import unnamed.DialogUtil;
import unnamed.EmptyViewBuilder;
import unnamed.ToastUtil;

public class ClassigyProductListActivity extends BaseActivity{

    public Context context;
    public ClassigyProductListAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public String categoryName;
    public String categoryId;
    public ToastUtil toastUtil;
    public Dialog loadingDialog;
    /**
     * Pages count from 1; handleProductResponse reads this value to tell the first page from later
     * ones.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Sent as a string in every request.
     */
    public String sortType = "0";
    public List<ClassigyProductListBean.DatasBean> productList;
    public List<ClassigyProductListBean.DatasBean> cachedProductList;
    public RelativeLayout containerLayout;
    public ClassigyProductListBean responseBean;

    public static Context getContext(ClassigyProductListActivity activity) {
        return activity.context;
    }

    public static ClassigyProductListAdapter getAdapter(ClassigyProductListActivity activity) {
        return activity.adapter;
    }

    /**
     * Detaching the adapter and layout manager clears the old rows until the page-1 answer
     * attaches new ones, and load-more is turned back on for the fresh list.
     */
    public final void refreshProducts(){
        pageIndex = 1;
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        productList.clear();
        refreshLayout.setEnableLoadMore(true);
        requestProducts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classigy_product_list);
        context = this;
        toastUtil = new ToastUtil();
        productList = new ArrayList<>();
        cachedProductList = new ArrayList<>();
        // Concatenating with "" turns a missing extra into the text null, which initTitleBar
        // checks for.
        categoryName = ""+this.getIntent().getStringExtra("categoryName");
        initTitleBar();
        categoryId = this.getIntent().getStringExtra("StoreCategoryId");
        recyclerView = findViewById(R.id.evalution_recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        containerLayout =  findViewById(R.id.re);
        refreshLayout.setOnRefreshListener(new ClassigyRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ClassigyLoadMoreListener(this));
        requestProducts();

    }
    public final void showEmptyView(){
        // The hint text is followed by a long run of line breaks before it goes to the empty-view
        // builder.
        String emptyHint = context.getString(R.string.gai_fen_lei_mei_you_shu_ju)+"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n";
        // Clearing first means repeated calls leave a single empty view in the container.
        containerLayout.removeAllViews();
        containerLayout.addView(EmptyViewBuilder.build(context, emptyHint,R.drawable.no_data_pic, null));
    }
    public final void requestProducts(){
        loadingDialog = DialogUtil.showLoading(context, context.getString(R.string.jia_zai_zhong___));
        // The page values are sent as strings, for example "2" and "10" for the second page of
        // ten.
        CartApi.getInstance().fetchProductsByStoreCategory(context, loadingDialog, categoryId, String.valueOf(pageIndex), String.valueOf(pageSize), sortType, new ClassifyHolder(this));
    }
    public final void initTitleBar(){
        findViewById(R.id.title_bar).findViewById(R.id.return_btn)
                .setOnClickListener(new BackClickListener(this));
        TextView title =  findViewById(R.id.title_bar).findViewById(R.id.title);
        if(categoryName.contains("null")){
            title.setText(context.getString(R.string.lei_bie_xiang_qing));
        }else {
            title.setText(categoryName);
        }
    }
    public final void loadNextPage(){
        // The index is raised before the request, so it already names the requested page when the
        // answer arrives.
        pageIndex++;
        requestProducts();
    }

    public final void handleProductResponse(ClassigyProductListBean data){
        responseBean = data;
        if(1 == pageIndex){
            // The adapter is built from the whole response bean rather than from productList.
            adapter = new ClassigyProductListAdapter(context,responseBean,R.layout.classifyproductlist_item);
            DebugLog.log("item数量", String.valueOf(data.getCount()));
            LinearLayoutManager manager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new ClassifyItemClickListener2(this));
            refreshLayout.finishRefresh();
        }else {
            // On later pages an empty cachedProductList shows the all-loaded toast instead of
            // refreshing the adapter.
            if(cachedProductList.size() == 0) {
                toastUtil.show(context, context.getString(R.string.yi_quan_bu_jia_zai));
            }
            else {
                DebugLog.log("shuliangadada", responseBean.getDatas().size());
                adapter.notifyDataSetChanged();
            }
            // Closes the load-more indicator, just as page 1 closes the refresh indicator.
            refreshLayout.finishLoadMore();
        }
    }
}
