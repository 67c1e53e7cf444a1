/*
 * Shows up to twenty search keywords as pill-shaped rows and highlights the row whose layout
 * position equals selectedPosition. The caller sets the position through setSelectedPosition and
 * must then refresh the adapter itself, because the new colours only appear when convert runs
 * again.
 */
package com.dorvotro.boshengstore.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;

public class SearchTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = -1;//代表没有选中任何条目

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public SearchTopAdapter() {
        super(R.layout.item_top_search);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at twenty whatever the data size, so a list of 35 keywords shows only
        // its first 20.
        if (getData().size() > 20) {
            return 20;
        } else {
            return super.getItemCount();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_top_search_text, item);
        // Text colour and background are both chosen by comparing the layout position with
        // selectedPosition, so only a rebind after a selection change moves the highlight.
        helper.setTextColor(R.id.item_top_search_text, ContextCompat.getColor(mContext, helper.getLayoutPosition()==selectedPosition ? R.color.yellowColorTheme : R.color.blackTextColorTheme));
        helper.setBackgroundRes(R.id.item_top_search,helper.getLayoutPosition()==selectedPosition?R.drawable.shape_yellow_50_border:R.drawable.shape_shallow_theme_50_bg);
    }
}
