/*
 * Shows a paged list of orders filtered by the "state" argument. The first time the fragment is
 * visible with its views in place, refreshData loads page 1 behind a loading dialog.
 * Pull-to-refresh reloads page 1 and load-more asks for the next page, each by setting pageIndex
 * and isRefreshing before loadOrders sends status, page and a page size of 10. Both the
 * transformer and the response subscriber receive this fragment, and the static accessors expose
 * the adapter, empty view, refresh layout, disposables and isRefreshing. Tapping an order opens
 * its detail, and certain result codes trigger a reload.
 */
package com.dorvotro.boshengstore.Mine.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.Mine.activity.ApplyInvoiceActivity;
import com.dorvotro.boshengstore.Mine.activity.OrderDetailActivity;
import com.dorvotro.boshengstore.Mine.adapter.OrderAdapter;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.PayActivity;
import com.dorvotro.boshengstore.bean.OrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickDebouncer;
import unnamed.DialogUtil;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.OrderListSubscriber;

public class OrderFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * True until the first loadOrders call; it gates both the one-time loading dialog and the
     * automatic load on visibility. createView does not reset it, so a recreated view is not
     * auto-loaded again.
     */
    public boolean isFirstLoad2 = true;//是否首次加载
    public OrderAdapter orderAdapter;
    public View emptyView;
    public Dialog loadingDialog;
    /**
     * Page number sent to the server: 1 for a refresh, incremented for each load-more.
     */
    public int pageIndex;
    public int mState;
    /**
     * True when the next request is for page 1 and false for an appended page; it is set before
     * every loadOrders call.
     */
    public boolean isRefreshing;//是否刷新

    public static CompositeDisposable getDisposables(OrderFragment fragment) {
        return fragment.disposables;
    }

    public static boolean getRefreshing(OrderFragment fragment) {
        return fragment.isRefreshing;
    }

    public static View getEmptyView(OrderFragment fragment) {
        return fragment.emptyView;
    }

    public static OrderAdapter getOrderAdapter(OrderFragment fragment) {
        return fragment.orderAdapter;
    }

    public static SmartRefreshLayout getRefreshLayout(OrderFragment fragment) {
        return fragment.refreshLayout;
    }

    public final void loadOrders() {
        if (isFirstLoad2) {
            // Only the first load shows this dialog; later refreshes and pages open none.
            loadingDialog = DialogUtil.showLoading(getContext(), getString(R.string.jia_zai_zhong___));
            isFirstLoad2 = false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("status", mState);
        params.put("pageIndex", pageIndex);
        // The page size goes as the string "10", while status and page go as integers.
        params.put("pageSize", "10");
        NetWorkManager.getInstance().getApiService().GetOrderList(params)
                .compose(DefaultTransformer.getInstance()
                        .getDefaultTransformer(this))
                .subscribe(new OrderListSubscriber(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of result codes 11, 22, 33 or 44 reloads from page 1, whatever the request code;
        // other results leave the list as it is.
        if (resultCode == 11||resultCode == 22||resultCode == 33||resultCode == 44) {
            reloadOrders();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // refreshLayout is null until initViews runs, so a hint arriving before the view
            // exists is ignored. initViews replays the hint once the views are ready.
            if (refreshLayout != null) {
                if (isFirstLoad2) {
                    refreshData();
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View createView(ViewGroup container) {
        pageIndex = 1;//恢复第一页
        isRefreshing = true;
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, mState keeps its default of 0, which is then sent as the status
            // filter.
            mState = args.getInt("state");
        }
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_order, container, false);
        initViews(view, container);

        return view;
    }

    public final void refreshData() {
        isRefreshing = true;
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Closes the loading dialog and stops both refresh-layout animations, covering the
        // first-load dialog as well as pull-to-refresh and load-more.
        DialogUtil.dismiss(loadingDialog);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initViews(View view, ViewGroup container) {
        recyclerView = view.findViewById(R.id.imageRecyclerView);
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));
        orderAdapter = new OrderAdapter(this);
        //空页面
        emptyView = LayoutInflater.from(attachedActivity).inflate(R.layout.view_not_content_layout, container, false);
        TextView textView = emptyView.findViewById(R.id.content);
        textView.setText(getString(R.string.nin_hai_mei_you_ding_dan));
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(orderAdapter);
        if (isFirstLoad2) {
            // Replays the current visibility now that refreshLayout is set, so a fragment that is
            // already visible starts its first load.
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    public void reloadOrders() {
        refreshData();
    }

    /**
     * Scroller that aligns the target item with the start edge, both vertically and horizontally.
     * Its constructor reads attachedActivity, so it must be created after the fragment is
     * attached.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        protected TopSmoothScroller() {
            super(attachedActivity);
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = true;
        pageIndex = 1;//恢复第一页
        loadOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = false;
        // The page advances before the request; after two load-mores, pageIndex is 3 and
        // isRefreshing is false.
        pageIndex++;
        loadOrders();
    }

    /**
     * 列表条目点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickDebouncer.isFastClick(view)) return;
        OrderAdapter adapter1 = (OrderAdapter) adapter;
        List<OrderListBean> orderList = adapter1.getData();
        // position indexes the adapter's data list directly.
        OrderListBean orderListBean = orderList.get(position);
        openOrderDetail(orderListBean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickDebouncer.isFastClick(view)) return;
        OrderAdapter adapter1 = (OrderAdapter) adapter;
        List<OrderListBean> orderList = adapter1.getData();
        OrderListBean bean = orderList.get(position);
        Intent orderInfoIntent;
        switch (view.getId()) {
            case R.id.recyclerView:
                openOrderDetail(bean);
                break;
            case R.id.adapter_order_goPay:
                orderInfoIntent = new Intent(getAttachedActivity(), PayActivity.class);
                ArrayList<String> idList = new ArrayList<>();
                idList.add(String.valueOf(bean.getId()));
                // The total is formatted to two decimals, for example 12.5 becomes "12.50". The
                // order id goes as a one-item list, and the order number list is sent empty.
                orderInfoIntent.putExtra("price", String.format("%.2f", bean.getOrderTotal()));
                orderInfoIntent.putStringArrayListExtra("orderIdList", idList);
                orderInfoIntent.putStringArrayListExtra("orderNumList", new ArrayList<String>());
                startActivity(orderInfoIntent);
                break;
            case R.id.adapter_order_invoice:
                Intent intent = new Intent(getActivity(), ApplyInvoiceActivity.class);
                // The invoice screen receives the order number, not the id, under the "orderId"
                // key.
                intent.putExtra("orderId", String.valueOf(bean.getOrderNum()));
                startActivity(intent);
                break;
        }
    }

    public final void openOrderDetail(OrderListBean orderListBean) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", orderListBean.getId());
        // Uses request code 1. onActivityResult reloads only on result codes 11, 22, 33 or 44.
        startActivityForResult(intent, 1);
    }
}
