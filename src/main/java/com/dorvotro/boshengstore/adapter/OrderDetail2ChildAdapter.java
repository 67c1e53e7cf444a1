/*
 * Binds one ordered SKU row for an order detail list: Glide loads its picture, and the name, price
 * and "x"-prefixed quantity are written to the row's views.
 */
package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OrderDetailBean;

import java.math.BigDecimal;

import com.bumptech.glide.Glide;

public class OrderDetail2ChildAdapter extends BaseQuickAdapter<OrderDetailBean.SkuListBean, BaseViewHolder> {

	public OrderDetail2ChildAdapter() {
		super(R.layout.item_order_detail_2_child);
	}

	@Override
	public void convert(BaseViewHolder helper, OrderDetailBean.SkuListBean item) {
		Glide
				.with(mContext.getApplicationContext())
				.load(item.getSkuPics()).into((ImageView)helper.getView(R.id.adapter_order_detail_2_icon));
		// The price is cut to two decimals rather than rounded, so a price of 12.349 shows as
		// ¥12.34, not ¥12.35.
		helper
				.setText(R.id.adapter_order_detail_2_name, item.getProductName())
				.setText(R.id.adapter_order_detail_2_price, "\u00a5"+new BigDecimal(item.getPrice()).setScale(2,BigDecimal.ROUND_DOWN).toString())
				.setText(R.id.adapter_order_detail_2_num,"x"+item.getProductQuantity());
	}
}
