/*
 * Fills each goods-list row from one bean: it shows the first picture, the name, and the price in
 * major units with two decimals.
 */
package com.dorvotro.boshengstore.homePage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyGoodsListBean;

import com.bumptech.glide.Glide;

public class ClassifyGoodsAdapter extends BaseQuickAdapter<ClassifyGoodsListBean.DatasBean, BaseViewHolder> {

    public ClassifyGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyGoodsListBean.DatasBean item) {
        // albumPics is a comma-separated list, and only its first entry is loaded into the row
        // icon.
        String[] picResources = item.getAlbumPics().split(",");
        Glide.with(mContext).load(picResources[0]).into((ImageView) helper.getView(R.id.adapter_classify_list_icon));

        helper.setText(R.id.adapter_classify_list_name, item.getName());

        double price = item.getPrice();
        // The price is divided by 100 and formatted with the default locale, e.g. 1999 shows as
        // "19.99".
        helper.setText(R.id.adapter_classify_list_price, String.format("%.2f", price / 100));

    }

}
