/*
 * Binds shop-detail category rows by writing each item's name into its row, with nothing else
 * shown.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopDetailRightBean;

public class ShopDetailRightAdapter extends BaseQuickAdapter<ShopDetailRightBean.DatasBean, BaseViewHolder> {

    public ShopDetailRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopDetailRightBean.DatasBean item) {
        helper.setText(R.id.adapter_shop_detail_right_name, item.getName());
    }
}
