/*
 * Shows each collected product as a row with its image, loaded by Glide, and its ware name, and
 * routes taps on the del view to the item-child click listener.
 */
package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.NewYearGetCollectedProductsListBean;

import com.bumptech.glide.Glide;

public class CollectCommoditiesAdapter extends BaseQuickAdapter<NewYearGetCollectedProductsListBean, BaseViewHolder> {
    public CollectCommoditiesAdapter() {
        super(R.layout.item_collect_commodities);
    }

    @Override
    public void convert(BaseViewHolder helper, NewYearGetCollectedProductsListBean item) {
        // No error image is given here, so a failed load shows no fallback picture.
        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.adapter_classify_list_icon));

        helper
                .setText(R.id.adapter_classify_list_name,item.getWareName())
                .addOnClickListener(new int[]{R.id.del});
    }
}
