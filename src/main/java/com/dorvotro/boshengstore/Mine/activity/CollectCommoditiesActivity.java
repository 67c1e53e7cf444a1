/*
 * Shows the user's collected products in a two-column grid with pull-to-refresh and load-more.
 * onCreate uses view fields that are already bound, wires the listeners and the adapter, and
 * prepares an empty-state view that callbacks reach through getEmptyView. Each resume, refresh or
 * load-more sets pageIndex and isRefresh, and requestCollectedList then fetches ten items of that
 * page, with CollectedListCallback handling the result. Tapping an item opens product details with
 * its id as the sku; tapping a child view asks for confirmation and hands the adapter and position
 * to CancelCollectTask.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.CustomPopup.ConfirmPopupWindow;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.CollectCommoditiesAdapter;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.NewYearGetCollectedProductsListBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.utils.RecycleGridDivider;

import java.util.HashMap;
import java.util.Map;

import unnamed.CollectedListCallback;
import unnamed.CancelCollectTask;
import unnamed.DebugLog;
import unnamed.DialogUtil;
import com.lxj.xpopup.XPopup;

public class CollectCommoditiesActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public TextView title;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRecyclerView;

    public int pageIndex = 1;
    /**
     * Marks whether the running request reloads from page 1 (true) or appends a further page
     * (false).
     */
    public boolean isRefresh = true;
    public CollectCommoditiesAdapter adapter;
    public Dialog loadingDialog;
    /**
     * Inflated against the RecyclerView for layout parameters but not attached to it.
     */
    public View emptyView3;

    public static View getEmptyView(CollectCommoditiesActivity activity) {
        return activity.emptyView3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_commodities;
    }

    @Override
    public void initData() {
        DialogUtil.dismissLoading(loadingDialog);
    }

    @Override
    public void initListener() {
        // A dialog is created only when none exists yet, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showLoading(activityContext, getString(R.string.jia_zai_zhong___));
        }
    }

    public void onClick(View v) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title and the other view fields are used straight after super.onCreate, so they must
        // already be bound by then.
        title.setText(R.string.wo_de_shou_cang);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(CollectCommoditiesActivity.this, 2));
        mRecyclerView.addItemDecoration(new RecycleGridDivider(20));
        adapter = new CollectCommoditiesAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        emptyView3 = LayoutInflater.from(activityContext).inflate(
                R.layout.view_not_content_layout, mRecyclerView, false);
        TextView content = emptyView3.findViewById(R.id.content);
        content.setText(getString(R.string.nin_hai_mei_you_shou_cang_de_shang_pin));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the list from page 1.
        isRefresh = true;
        pageIndex = 1;
        requestCollectedList();
    }

    @Override
    public void initView() {
        super.initView();
        // Ends both the refresh and the load-more indicators.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pageIndex = 1;
        requestCollectedList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Raised before the request, so after page 1 the next load-more fetches page 2.
        pageIndex++;
        requestCollectedList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list.
        NewYearGetCollectedProductsListBean item = ((CollectCommoditiesAdapter) adapter).getData().get(position);
        Intent intent = new Intent(CollectCommoditiesActivity.this, NewYearVersion_ProductDetailsActivity.class);
        // The item id is sent as a string under the key sku.
        intent.putExtra("sku", String.valueOf(item.getId()));
        DebugLog.log("qowhdiquwheiquwe", item.getId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmPopupWindow popupWindow1 = new ConfirmPopupWindow(CollectCommoditiesActivity.this, CollectCommoditiesActivity.this.getString(R.string.que_ren_qu_xiao_shou_cang_shang_pin_ma_), new CancelCollectTask(CollectCommoditiesActivity.this, adapter, position));
        // The builder is given the popup, and show is then called on the popup itself.
        new XPopup.Builder(CollectCommoditiesActivity.this).asCustom(popupWindow1);
        popupWindow1.show();
    }

    public final void requestCollectedList() {
        Map map = new HashMap();
        map.put("PageIndex", pageIndex);
        map.put("pageSize", 10);
        // The request passes a fixed page size of 10 with the current pageIndex, and the
        // transformer is tied to this activity.
        NetWorkManager.getInstance()
                .getApiService()
                .newYearGetCollectedProductsList(10, pageIndex)
                .compose(DefaultTransformer.getInstance()
                        .getDefaultTransformer(this))
                .subscribe(new CollectedListCallback(this));
    }
}
