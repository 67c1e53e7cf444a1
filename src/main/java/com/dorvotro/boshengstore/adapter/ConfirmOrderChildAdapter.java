package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;

import java.math.BigDecimal;

import unnamed.Ic;
import unnamed.Qc;

public class ConfirmOrderChildAdapter extends BaseQuickAdapter<ShopCarBean.ProductListBean, BaseViewHolder> {
    public ConfirmOrderChildAdapter() {
        super(R.layout.item_confirm_order_child);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCarBean.ProductListBean item) {
        ((Qc) Ic.e(x).a(item.getSkuImageUrl()).a(R.drawable.shop_car_error_img)).a((ImageView) helper.a(R.id.item_confirm_order_icon));

        helper
                .a(R.id.item_confirm_order_name, item.getProductName())
                .a(R.id.item_confirm_order_price, x.getString(R.string.huo_bi_fu_hao) + (new BigDecimal(item.getProductPrice()).setScale(2, BigDecimal.ROUND_DOWN).toString()))
                .a(R.id.item_confirm_order_num, "x" + item.getNum());
    }
}
