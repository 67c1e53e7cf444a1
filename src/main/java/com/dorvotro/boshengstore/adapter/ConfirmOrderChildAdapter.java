/*
 * Shows each product of a confirm-order section with its SKU image, name, price and quantity.
 */
package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;

import java.math.BigDecimal;

import com.bumptech.glide.Glide;

public class ConfirmOrderChildAdapter extends BaseQuickAdapter<ShopCarBean.ProductListBean, BaseViewHolder> {
    public ConfirmOrderChildAdapter() {
        super(R.layout.item_confirm_order_child);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCarBean.ProductListBean item) {
        // shop_car_error_img replaces the image when Glide fails to load the SKU URL.
        Glide.with(mContext).load(item.getSkuImageUrl()).error(R.drawable.shop_car_error_img).into((ImageView) helper.getView(R.id.item_confirm_order_icon));

        helper
                .setText(R.id.item_confirm_order_name, item.getProductName())
                .setText(R.id.item_confirm_order_price, mContext.getString(R.string.huo_bi_fu_hao) + (new BigDecimal(item.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN).toString()))
                .setText(R.id.item_confirm_order_num, "x" + item.getNum());
    }
}
