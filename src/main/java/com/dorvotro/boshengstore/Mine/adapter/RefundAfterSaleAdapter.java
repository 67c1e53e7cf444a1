/*
 * Binds one refund or after-sale record per row. The row shows the product's first picture, store
 * and product names, price, the first SKU's attribute text and a refund type label. It also shows
 * a status label whose text and color both come from refundStatus.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.RefundAfterSaleBean;

import com.bumptech.glide.Glide;

/**
 * 退款/售后Adapter
 */
public class RefundAfterSaleAdapter extends BaseQuickAdapter<RefundAfterSaleBean.DatasBean, BaseViewHolder> {


    public RefundAfterSaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundAfterSaleBean.DatasBean item) {
        // albumPics is a comma-separated string, and only its first entry is loaded. An empty
        // string splits into one empty entry, so icons[0] still exists.
        String[] icons = item.getProduct().getAlbumPics().split(",");
        Glide.with(mContext).load(icons[0]).into((ImageView) helper.getView(R.id.adapter_refund_after_sale_icon));
        // The price is divided by 100 and shown with two decimals, so 1999 becomes "¥19.99". The
        // description reads element 0 of the SKU list, so that list must not be empty. A
        // refundType of 0 selects the first label, and any other value selects the second.
        helper.setText(R.id.adapter_refund_after_sale_shopName,item.getProduct().getStoreName())
                .setText(R.id.adapter_refund_after_sale_name,item.getProduct().getName())
                .setText(R.id.adapter_refund_after_sale_price,"¥"+String.format("%.2f",item.getProduct().getPrice()/100D))
                .setText(R.id.adapter_order_child_description,item.getProduct().getSkuList().get(0).getSkuAttributesValueName())
                .setText(R.id.adapter_refund_after_sale_type,item.getRefundType() == 0 ? mContext.getString(R.string.jin_tui_kuan) : mContext.getString(R.string.tui_huo_tui_kuan));
                TextView view = helper.getView(R.id.adapter_refund_after_sale_state);
                String text = "";
                // Status 2 is the only case shown in color_D43E00, and the other listed cases use
                // color_9. A status outside 1–5 and 9 leaves the text empty and does not touch the
                // text color, so a recycled row keeps the color of whatever it showed before.
                switch (item.getRefundStatus()){
                    case 1:
                        text = mContext.getString(R.string.deng_dai_shen_he);
                        view.setTextColor(ContextCompat.getColor(mContext,R.color.color_9));
                        break;
                    case 2:
                        text = mContext.getString(R.string.qing_fa_huo);
                        view.setTextColor(ContextCompat.getColor(mContext,R.color.color_D43E00));
                        break;
                    case 3:
                        text = mContext.getString(R.string.deng_dai_mai_jia_shou_huo);
                        view.setTextColor(ContextCompat.getColor(mContext,R.color.color_9));
                        break;
                    case 4:
                        text = mContext.getString(R.string.tui_kuan_zhong);
                        view.setTextColor(ContextCompat.getColor(mContext,R.color.color_9));
                        break;
                    case 5:
                        text = mContext.getString(R.string.tui_kuan_wan_cheng);
                        view.setTextColor(ContextCompat.getColor(mContext,R.color.color_9));
                        break;
                    case 9:
                        text = mContext.getString(R.string.mai_jia_ju_jue_tui_kuan_cha_kan_xiang_qing);
                        view.setTextColor(ContextCompat.getColor(mContext,R.color.color_9));
                        break;
                }
                helper.setText(R.id.adapter_refund_after_sale_state,text);
    }
}
