/*
 * Shows each AddressBottomPopBean as a list row, with its name in one text view and its address in
 * the other.
 */
package com.dorvotro.boshengstore.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

import java.util.List;

public class AddressBottomPopAdapter extends BaseQuickAdapter<AddressBottomPopBean, BaseViewHolder> {


    public AddressBottomPopAdapter(@Nullable List<AddressBottomPopBean> data) {
        super(data);
        // The data-only super constructor takes no layout, so the row layout is assigned here
        // through mLayoutResId before any row is inflated.
        mLayoutResId = R.layout.item_address_bottom_pop;


    }

    @Override
    public void convert(BaseViewHolder helper, AddressBottomPopBean item) {
        helper
                .setText(R.id.item_address_bottom_pop_text, item.getName())
                .setText(R.id.item_address_bottom_pop_desc, item.getAddress());
    }
}
