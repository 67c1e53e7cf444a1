/*
 * Shows a paged list of refund and after-sale records filtered by the "state" argument. Each new
 * view resets to page 1 and marks a first load as pending, which setUserVisibleHint turns into a
 * request once the fragment is visible and its views exist. Pull-to-refresh and load-more set
 * pageIndex and isRefreshing before loadRefundList passes state and page, as strings, to the API
 * client with a callback given this fragment. The static accessors expose the adapter, list, empty
 * view and refresh layout. Tapping a record opens its detail, and result code 11 from that screen
 * reloads page 1.
 */
package com.dorvotro.boshengstore.Mine.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvotro.boshengstore.Mine.activity.RefundAfterSaleDetailActivity;
import com.dorvotro.boshengstore.Mine.adapter.RefundAfterSaleAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.bean.RefundAfterSaleBean;

import java.util.List;

import unnamed.ApiClient;
import unnamed.RefundListCallback;

public class RefundAfterSaleFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    public int pageIndex;
    public boolean isRefreshing;
    /**
     * Set true on every createView, so each recreated view loads again the next time it becomes
     * visible. The first loadRefundList clears it.
     */
    public boolean isFirstLoad3;
    public View emptyView;
    //订单状态
    public int orderState;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RefundAfterSaleAdapter refundAdapter;

    public static boolean getRefreshing(RefundAfterSaleFragment fragment) {
        return fragment.isRefreshing;
    }

    public static RefundAfterSaleAdapter getRefundAdapter(RefundAfterSaleFragment fragment) {
        return fragment.refundAdapter;
    }

    public static View getEmptyView(RefundAfterSaleFragment fragment) {
        return fragment.emptyView;
    }

    public static RecyclerView getRecyclerView(RefundAfterSaleFragment fragment) {
        return fragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(RefundAfterSaleFragment fragment) {
        return fragment.refreshLayout;
    }

    public static View setEmptyView(RefundAfterSaleFragment fragment, View emptyView) {
        fragment.emptyView = emptyView;
        return emptyView;
    }

    @Override
    public View createView(ViewGroup container) {
        isFirstLoad3 = true;
        isRefreshing = true;
        pageIndex = 1;
        // Missing arguments give state 0.
        orderState = getArguments() != null ? getArguments().getInt("state") : 0;
        View view = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_refund_after_sale, container, false);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = view.findViewById(R.id.imageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(attachedActivity));
        refundAdapter = new RefundAfterSaleAdapter(R.layout.adapter_refund_after_sale);
        recyclerView.setAdapter(refundAdapter);
        if (isFirstLoad3) {
            // Replays the current visibility once refreshLayout exists, so an already visible page
            // loads now. The item click listener is attached right after.
            setUserVisibleHint(getUserVisibleHint());
        }
        refundAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RefundAfterSaleBean.DatasBean> datas = ((RefundAfterSaleAdapter) adapter).getData();
        Intent intent = new Intent(attachedActivity, RefundAfterSaleDetailActivity.class);
        // The tapped row's order id and SKU id both go to the detail screen, which is opened with
        // request code 1.
        intent.putExtra("orderId", datas.get(position).getOrderId());
        intent.putExtra("skuInfoId", datas.get(position).getSkuInfoId());
        startActivityForResult(intent, 1);
    }

    @Override
    public void initData() {

    }

    public final void resetAndLoad() {
        isRefreshing = true;
        pageIndex = 1;
        loadRefundList();
    }

    public final void loadRefundList() {
        if (isFirstLoad3) {
            isFirstLoad3 = false;
        }
        // State and page are sent as strings, for example state 2 on page 3 becomes "2" and "3".
        ApiClient.getInstance().fetchUserRefundList(orderState + "", pageIndex + "", new RefundListCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with result code 11 reloads from page 1.
        if (requestCode == 1 && resultCode == 11) {
            resetAndLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (refreshLayout != null) {
                if (isFirstLoad3) {
                    resetAndLoad();
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = true;
        pageIndex = 1;
        loadRefundList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = false;
        // pageIndex grows before the call, and isRefreshing is false, marking the response as an
        // extra page.
        pageIndex++;
        loadRefundList();
    }
}
