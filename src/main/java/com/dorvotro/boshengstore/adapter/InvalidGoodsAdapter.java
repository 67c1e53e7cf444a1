/*
 * Shows each cart product bound to it with only its SKU image and name, and no price or quantity.
 */
package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;

import com.bumptech.glide.Glide;

public class InvalidGoodsAdapter extends BaseQuickAdapter<ShopCarBean.ProductListBean, BaseViewHolder> {
    public InvalidGoodsAdapter() {
        super(R.layout.item_invalid_goods);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCarBean.ProductListBean item) {
        // When the SKU image fails to load, Glide shows shop_car_error_img instead.
        Glide.with(mContext).load(item.getSkuImageUrl()).error(R.drawable.shop_car_error_img).into((ImageView) helper.getView(R.id.item_invalid_goods_icon));

        helper
                .setText(R.id.item_invalid_goods_name, item.getProductName());
    }
}
