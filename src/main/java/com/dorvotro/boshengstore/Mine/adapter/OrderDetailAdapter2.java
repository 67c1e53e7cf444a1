/*
 * Renders each order group, a list of SKU lines, as one row. Each row has a summed price, a "look"
 * button whose clicks reach the host through the base adapter's child-click listener, and a nested
 * list filled by a fresh OrderDetail2ChildAdapter. Tapping a nested item opens the product details
 * screen, passing that item's product id as the "sku" extra.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.OrderDetail2ChildAdapter;
import com.dorvotro.boshengstore.bean.OrderDetailBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import java.math.BigDecimal;
import java.util.List;

import unnamed.LogUtil;

/**
 * 订单详情列表Adapter(包含列表的recyclerView)
 */
public class OrderDetailAdapter2 extends BaseQuickAdapter<List<OrderDetailBean.SkuListBean>, BaseViewHolder> {

    public OrderDetailAdapter2() {
        super(R.layout.adapter_order_detail2);
    }


    @Override
    public void convert(BaseViewHolder helper, List<OrderDetailBean.SkuListBean> item) {
        LogUtil.log("debug_log__convert: %s",item.size());
        //计算总价
        String priceTotal = "0.00";
        // The running total is kept as a string and re-parsed on every pass. Each quantity times
        // price is added, then the sum is cut down (ROUND_DOWN) to two places: a quantity of 3 at
        // 4.999 adds 14.997, which gives "14.99". An empty list keeps "0.00".
        for (OrderDetailBean.SkuListBean childBean : item){
            BigDecimal decimal = new BigDecimal(childBean.getProductQuantity()).multiply(new BigDecimal(childBean.getPrice()));
            priceTotal = new BigDecimal(priceTotal).add(decimal).setScale(2, BigDecimal.ROUND_DOWN).toString();
        }

        helper.addOnClickListener(new int[]{R.id.adapter_order_detail_2_look})
                .setText(R.id.adapter_order_detail_2_sumPrice,priceTotal);

        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // keeps the nested list of the group it showed before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        OrderDetail2ChildAdapter adapter = new OrderDetail2ChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item);

        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // The clicked line is read from the child adapter's own data at index i, which is the
            // same list handed to setNewData above.
            OrderDetailBean.SkuListBean childBean = ((OrderDetail2ChildAdapter)adapter1).getData().get(i);
            Intent intent = new Intent(mContext, NewYearVersion_ProductDetailsActivity.class);
            intent.putExtra("sku",childBean.getProductId());
            mContext.startActivity(intent);
        });
    }
}
