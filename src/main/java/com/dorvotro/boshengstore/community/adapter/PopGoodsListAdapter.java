/*
 * Fills one row of the goods list in the post details popup with the product image, its name and a
 * price formatted from hundredths.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;

import com.bumptech.glide.Glide;
import unnamed.ImageUrlUtil;

/**
 * 弹窗中的商品列表
 */

public class PopGoodsListAdapter extends BaseQuickAdapter<CommunityDetailsBean.DataByIDBean.ProductsBean, BaseViewHolder> {
    public PopGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityDetailsBean.DataByIDBean.ProductsBean item) {
        //商品图片地址
        String str = item.getAlbumPics();
        //图片转换
        String imgStr = ImageUrlUtil.toImageUrl(str);

        //商品图片
        Glide.with(mContext).load(imgStr).into((ImageView) helper.getView(R.id.adapter_pop_goods_list_icon));
        //商品名字
        helper.setText(R.id.adapter_pop_goods_list_name, item.getName());
        //商品价格
        helper.setText(R.id.adapter_pop_goods_list_price, "¥" + String.format("%.2f",item.getPrice() /100d) );
    }
}
