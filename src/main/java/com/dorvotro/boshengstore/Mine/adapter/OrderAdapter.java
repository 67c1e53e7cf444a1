/*
 * Renders one order per row with BaseQuickAdapter. A row shows the store name, a status label, the
 * transfer fee plus shipping, the order total and a nested list of the order's SKUs. convert first
 * hides every action button, then the status switch re-shows only the buttons that status allows
 * and registers them as child-click targets. Each bind builds a fresh OrderChildAdapter for the
 * nested RecyclerView, and that adapter's item clicks go to an OrderChildClickListener built with
 * this adapter and the order. The fragment and the library-provided context are exposed through
 * static accessors.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OrderListBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import unnamed.OrderChildClickListener;

/**
 * 全部订单适配器
 */
public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    public Map<String, String> valueMap;
    public final Fragment fragment;

    public OrderAdapter(Fragment fragment) {
        super(R.layout.adapter_order);
        this.fragment = fragment;
        valueMap = new HashMap<>();
    }

    /**
     * Static accessors that give outside code the adapter's mContext and its fragment.
     */
    public static Context getContext(OrderAdapter adapter) {
        return adapter.mContext;
    }

    public static Fragment getFragment(OrderAdapter adapter) {
        return adapter.fragment;
    }

    /**
     * setGone with false sets the view to GONE. Clearing all eight buttons first stops a recycled
     * holder from keeping a button left over from another order's status.
     */
    public final void hideAllActions(BaseViewHolder helper) {
        helper.setGone(R.id.adapter_order_goPay, false);
        helper.setGone(R.id.adapter_order_remind, false);
        helper.setGone(R.id.adapter_order_look, false);
        helper.setGone(R.id.adapter_order_delay, false);
        helper.setGone(R.id.adapter_order_confirm, false);
        helper.setGone(R.id.adapter_order_assess, false);
        helper.setGone(R.id.adapter_order_again, false);
        helper.setGone(R.id.adapter_order_invoice, false);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean item) {
        hideAllActions(helper);
        String state = "";
        //0待付款，1待发货，2待收货，3已完成，5已取消
        switch (item.getOrderStatus()) {
            case 0:
                state = mContext.getString(R.string.dai_fu_kuan);
                helper.setGone(R.id.adapter_order_goPay, true);
                helper.addOnClickListener(new int[]{R.id.adapter_order_goPay});
                break;
            case 1:
                state = mContext.getString(R.string.dai_fa_huo);
                break;
            case 2:
                state = mContext.getString(R.string.dai_shou_huo);
                break;
            case 3:
                state = mContext.getString(R.string.yi_wan_cheng);
                helper.setGone(R.id.adapter_order_invoice, true);
                helper.addOnClickListener(new int[]{R.id.adapter_order_invoice});
                break;
            case 5:
                state = mContext.getString(R.string.yi_qu_xiao);
                break;
        }
        BigDecimal airFare = new BigDecimal(item.getTransferFee());
        BigDecimal freight = new BigDecimal(item.getOrderShipping());
        // The fare is the transfer fee plus shipping, truncated rather than rounded to two places,
        // so 10.005 and 5 give "15.00".
        BigDecimal add = airFare.add(freight);
        // The nested RecyclerView is also registered as a child-click target of this row.
        helper.addOnClickListener(new int[]{R.id.recyclerView});
        helper.setText(R.id.adapter_order_shopName, item.getStoreName())
                .setText(R.id.adapter_order_state, state)
                .setText(R.id.adapter_order_Fare, add.setScale(2, BigDecimal.ROUND_DOWN).toString())
                .setText(R.id.adapter_order_price, BigDecimal.valueOf(item.getOrderTotal()).setScale(2, BigDecimal.ROUND_DOWN).toString());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and a new child adapter are created on every bind, so the nested
        // list always holds this order's SKUs.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderChildAdapter adapter = new OrderChildAdapter(item.getSkuList());
        adapter.setOnItemClickListener(new OrderChildClickListener(this, item));
        recyclerView.setAdapter(adapter);
    }
}
