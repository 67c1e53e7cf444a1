/*
 * Binds an order's products to rows that show the first picture, the name and the SKU description.
 * Each row also has a label, in two text and color states, that tells whether the product has been
 * evaluated.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OrderBean;

import com.bumptech.glide.Glide;

public class OrderAssessAdapter2 extends BaseQuickAdapter<OrderBean.DatasBean.ProductListBean, BaseViewHolder> {
    protected OrderAssessAdapter2() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.DatasBean.ProductListBean bean) {
        // getAlbumPics holds comma-separated URLs; only the first one is loaded.
        String[] split = bean.getAlbumPics().split(",");
        Glide.with(mContext).load(split[0]).into((ImageView) helper.getView(R.id.pop_order_assess_icon));
        helper.setText(R.id.pop_order_assess_name, bean.getProductName());
        helper.setText(R.id.pop_order_assess_desc, bean.getSkuDescription());
        // Evaluated products get yi_ping_jia in the light color and no arrow; the rest get
        // qu_ping_jia in yellow with the arrow shown. Each branch sets all three properties, so
        // recycled rows are fully reset.
        if (bean.isEvaluated()) {
            helper.setText(R.id.pop_order_assess_goAssess, mContext.getString(R.string.yi_ping_jia));
            helper.setGone(R.id.right_arrow, false);
            helper.setTextColor(R.id.pop_order_assess_goAssess, ContextCompat.getColor(mContext, R.color.lightWhiteTextColorTheme));
        } else {
            helper.setText(R.id.pop_order_assess_goAssess, mContext.getString(R.string.qu_ping_jia));
            helper.setGone(R.id.right_arrow, true);
            helper.setTextColor(R.id.pop_order_assess_goAssess, ContextCompat.getColor(mContext, R.color.yellowColorTheme));
        }

        // The label is registered as a child-click target in both states, so the click handler
        // receives taps whether the product is evaluated or not.
        helper.addOnClickListener(new int[]{R.id.pop_order_assess_goAssess});
    }
}
