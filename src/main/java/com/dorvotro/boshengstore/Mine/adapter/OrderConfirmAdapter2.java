/*
 * Binds an order's products to rows that show the first picture, the name and the SKU description.
 * Each row switches between a submit button and pop_order_confirm_btn according to the product's
 * shipping status.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OrderBean;

import com.bumptech.glide.Glide;

public class OrderConfirmAdapter2 extends BaseQuickAdapter<OrderBean.DatasBean.ProductListBean, BaseViewHolder> {
    protected OrderConfirmAdapter2() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.DatasBean.ProductListBean bean) {
        String[] split = bean.getAlbumPics().split(",");
        Glide.with(mContext).load(split[0]).into((ImageView) helper.getView(R.id.pop_order_confirm_icon));
        helper.setText(R.id.pop_order_confirm_name, bean.getProductName());
        helper.setText(R.id.pop_order_confirm_desc, bean.getSkuDescription());
        // Submit is registered as a child-click target even when the shipping status hides it.
        helper.addOnClickListener(new int[]{R.id.pop_order_confirm_submit});
        // Status 3 shows submit and hides pop_order_confirm_btn, and status 4 does the reverse.
        // setVisible(false) makes a view INVISIBLE, so it keeps its space. Any other status
        // changes neither view.
        switch (bean.getShippingStatus()) {
            case 3:
                //未确认
                helper.setVisible(R.id.pop_order_confirm_submit, true);
                helper.setVisible(R.id.pop_order_confirm_btn, false);
                break;
            case 4:
                //已确认
                helper.setVisible(R.id.pop_order_confirm_submit, false);
                helper.setVisible(R.id.pop_order_confirm_btn, true);
                break;
        }
    }
}
