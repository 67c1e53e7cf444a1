/*
 * Same binding as AddressBottomPopAdapter, the name and address of each AddressBottomPopBean, but
 * rows are inflated from item_address_bottom_pop_1 with the same view ids.
 */
package com.dorvotro.boshengstore.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

import java.util.List;

public class AddressBottomPopAdapter_1 extends BaseQuickAdapter<AddressBottomPopBean, BaseViewHolder> {


    public AddressBottomPopAdapter_1(@Nullable List<AddressBottomPopBean> data) {
        super(data);
        // Set after super(data), since that constructor receives no layout id; rows are inflated
        // from this value.
        mLayoutResId = R.layout.item_address_bottom_pop_1;


    }

    @Override
    public void convert(BaseViewHolder helper, AddressBottomPopBean item) {
        helper
                .setText(R.id.item_address_bottom_pop_text, item.getName())
                .setText(R.id.item_address_bottom_pop_desc, item.getAddress());
    }
}
