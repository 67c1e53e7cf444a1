/*
 * Shows an order's SKU list, one row per SKU, with a rounded thumbnail, the product name, a
 * truncated price and the quantity. OrderAdapter creates one of these for each order row it binds.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OrderListBean;

import java.math.BigDecimal;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;

public class OrderChildAdapter extends BaseQuickAdapter<OrderListBean.SkuListBean, BaseViewHolder> {
    public OrderChildAdapter(@Nullable List<OrderListBean.SkuListBean> data) {
        super(R.layout.adapter_order_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean.SkuListBean item) {
        // Corners are rounded with a radius of 10 pixels, and shop_car_error_img replaces the
        // image if the load fails.
        Glide.with(mContext)
                .load(item.getSkuPics())
                .transform(new RoundedCorners(10))
                .error(R.drawable.shop_car_error_img)
                .into((ImageView) helper.getView(R.id.adapter_order_child_icon));
        // The price is cut, not rounded, to two decimals, and the quantity gets an x prefix, so
        // 25.999 and 3 show "¥25.99" and "x3".
        helper.setText(R.id.adapter_order_child_name, item.getProductName())
                .setText(R.id.adapter_order_child_price, "¥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_DOWN).toString())
                .setText(R.id.adapter_order_child_num, "x" + item.getProductQuantity());
    }
}
