/*
 * Binds category goods rows, showing the first image of a comma-separated album list, the name,
 * and a price stored in hundredths shown with two decimals.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyGoodsListBean;

import com.bumptech.glide.Glide;

public class ClassifyGoodsListAdapter extends BaseQuickAdapter<ClassifyGoodsListBean.DatasBean, BaseViewHolder> {

    public ClassifyGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyGoodsListBean.DatasBean item) {
        // "a.jpg,b.jpg" gives s[0] = "a.jpg". A string with no comma is used whole.
        String[] s = item.getAlbumPics().split(",");
        Glide.with(mContext).load(s[0]).into((ImageView) helper.getView(R.id.adapter_classify_list_icon));
        helper.setText(R.id.adapter_classify_list_name, item.getName());
        // A price of 1999 shows as "19.99".
        helper.setText(R.id.adapter_classify_list_price, String.format("%.2f", item.getPrice() / 100.0));
    }
}
