/*
 * Shows the SKUs of an order detail, one row each, with the image, the name, the price truncated
 * to two decimals and the quantity with an x prefix.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OrderDetailBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.Glide;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.SkuListBean, BaseViewHolder> {
    public Map<String, String> valueMap;

    public OrderDetailAdapter() {
        super(R.layout.adapter_order_detail);
        valueMap = new HashMap<>();
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.SkuListBean item) {
        // Loading through the application context ties the request to the application's lifecycle
        // rather than an activity's; shop_car_error_img replaces a failed image.
        Glide.with(mContext.getApplicationContext()).load(item.getSkuPics()).error(R.drawable.shop_car_error_img).into((ImageView) helper.getView(R.id.adapter_order_detail_icon));
        // Truncation example: a price of 8.999 shows as "¥8.99", and a quantity of 2 shows as
        // "x2".
        helper.setText(R.id.adapter_order_detail_name, item.getProductName())
                .setText(R.id.adapter_order_detail_price, "¥" + new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_DOWN).toString())
                .setText(R.id.adapter_order_detail_num, "x" + item.getProductQuantity());
    }
}
