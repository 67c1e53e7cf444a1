/*
 * Shows the evaluations for the product passed in as a serialized bean, fetching pages of pageSize
 * entries through ApiClient with an EvalutionLoadCallback that holds this activity.
 * Pull-to-refresh resets to page 1, and load-more moves to the next page. The flag given to the
 * callback is 0 for the first load and for refresh, and 1 for load-more. The static accessors let
 * other classes reach the fields and trigger initViews, loadPage and showNetError, and a back key
 * press returns the flag field to the caller.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.EvalutionBean;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;
import com.dorvotro.boshengstore.shopCar.adapter.EvalutionAdapter;

import unnamed.DialogUtil;
import unnamed.EvalutionLoadCallback;
import unnamed.BackClickListener;
import unnamed.RetryClickListener;
import unnamed.ApiClient;

/**
 * /商品评价的界面
 */
public class ShopcarEvalutionActivity extends BaseActivity implements
        OnRefreshListener, OnLoadMoreListener {
    public RecyclerView imageRecyclerView;
    public ProductDetailsBean productDetails;
    public EvalutionAdapter evalutionAdapter;
    public EvalutionBean evalutionBean;
    /**
     * Returned to the caller under the "flag" extra on back; it is separate from the flag argument
     * of loadPage.
     */
    public int flag = 0;
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent with every request, paired with a fixed page size of 10.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public Context context;
    public RelativeLayout reLayout;

    public static EvalutionBean getEvalutionBean(ShopcarEvalutionActivity
                                                  shopcarEvalutionActivity) {
        return shopcarEvalutionActivity.evalutionBean;
    }

    public static EvalutionBean setEvalutionBean(ShopcarEvalutionActivity
                                                  shopcarEvalutionActivity, EvalutionBean evaluationBean) {
        return shopcarEvalutionActivity.evalutionBean = evaluationBean;
    }

    public static void initViewsOf(ShopcarEvalutionActivity shopcarEvalutionActivity) {
        shopcarEvalutionActivity.initViews();
    }

    public static RecyclerView getImageRecyclerView(ShopcarEvalutionActivity
                                                     shopcarEvalutionActivity) {
        return shopcarEvalutionActivity.imageRecyclerView;
    }

    public static EvalutionAdapter getEvalutionAdapter(ShopcarEvalutionActivity
                                                        shopcarEvalutionActivity) {
        return shopcarEvalutionActivity.evalutionAdapter;
    }

    public static Context getContext(ShopcarEvalutionActivity
                                      shopcarEvalutionActivity) {
        return shopcarEvalutionActivity.context;
    }

    public static SmartRefreshLayout getRefreshLayout(ShopcarEvalutionActivity
                                                       shopcarEvalutionActivity) {
        return shopcarEvalutionActivity.refreshLayout;
    }

    public static void loadPageOf(ShopcarEvalutionActivity shopcarEvalutionActivity,
                           int flag) {
        shopcarEvalutionActivity.loadPage(flag);
    }

    public static int setPageIndex(ShopcarEvalutionActivity
                                    shopcarEvalutionActivity, int pageIndex) {
        return shopcarEvalutionActivity.pageIndex = pageIndex;
    }

    public static void showNetErrorOf(ShopcarEvalutionActivity
                                       shopcarEvalutionActivity) {
        shopcarEvalutionActivity.showNetError();
    }

    public static EvalutionAdapter setEvalutionAdapter(ShopcarEvalutionActivity
                                                        shopcarEvalutionActivity, EvalutionAdapter evalutionAdapter) {
        return shopcarEvalutionActivity.evalutionAdapter = evalutionAdapter;
    }

    public static int getFlag(ShopcarEvalutionActivity shopcarEvalutionActivity) {
        return shopcarEvalutionActivity.flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra gives null when there is no "bean" extra; in that case no layout is
        // set and nothing is loaded.
        productDetails = (ProductDetailsBean) getIntent()
                .getSerializableExtra("bean");
        context = this;
        if (productDetails != null) {
            setContentView(R.layout.activity_shopcar_evalution);
            initTitleBar();
            // initViews is not called here, so the refresh and load-more listeners are registered
            // only when initViewsOf runs.
            loadPage(0);
        }
    }

    /**
     * Each call creates its own loading dialog and requests page pageIndex with pageSize entries
     * for the bean's product id, so productDetails must be non-null. Example: after two load-more
     * calls from the start, pageIndex is 3 and the request asks for page 3 with size 10.
     */
    public final void loadPage(int flag) {
        Dialog loadingDialog = DialogUtil.createLoadingDialog(context, getString(R
                .string.jia_zai_zhong___));
        ApiClient.getInstance().fetchEvalutionList(context, loadingDialog, "",
                String.valueOf(pageIndex), String.valueOf(pageSize),
                productDetails.getDataByID().getId(),
                new EvalutionLoadCallback(ShopcarEvalutionActivity.this, flag));
    }

    public final void initViews() {
        reLayout = findViewById(R.id.re);
        imageRecyclerView = findViewById(R.id.imageRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public final void initTitleBar() {
        View titleBar = findViewById(R.id.title_bar);
        View returnBack = titleBar.findViewById(R.id.return_btn);
        returnBack.setOnClickListener(new BackClickListener
                (ShopcarEvalutionActivity.this));
        TextView back = findViewById(R.id.title_bar).findViewById(R.id.title);
        back.setText(getString(R.string.ping_lun));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Reports RESULT_OK with the flag field; ProductDetailsActivity starts this screen
            // with request code 1.
            Intent pingluntest = new Intent();
            pingluntest.putExtra("flag", flag);
            setResult(RESULT_OK, pingluntest);
            finish();
        }
        return false;
    }

    /**
     * Replaces the whole content view with the error layout, so views bound earlier are no longer
     * shown, and a tap on it goes to RetryClickListener.
     */
    public final void showNetError() {
        setContentView(R.layout.blank_net_error);
        findViewById(R.id.blank_net_error).setOnClickListener(new
                RetryClickListener(ShopcarEvalutionActivity.this));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more asks for page 2.
        ++pageIndex;
        loadPage(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Detaching the adapter empties the list before page 1 is reloaded with flag 0.
        imageRecyclerView.setAdapter(null);
        loadPage(0);
    }
}
