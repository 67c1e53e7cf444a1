/*
 * Binds each top-level category into a row of the left-hand list, showing its name and
 * highlighting the one row whose layout position equals the stored selected position. The
 * selection is only an int held here, and setting it repaints nothing, so the caller has to
 * refresh the rows afterwards for the highlight to move.
 */
package com.dorvotro.boshengstore.classify.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyLeftBean;

import unnamed.LogUtil;

public class ClassifyLeftAdapter extends BaseQuickAdapter<ClassifyLeftBean, BaseViewHolder> {
    public ClassifyLeftAdapter() {
        super(R.layout.adapter_classify_left);
    }
    /**
     * Starts at 0, so the first row is highlighted before any click, which matches the fragment's
     * initial selection.
     */
    public int selectedPosition;
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyLeftBean item) {
        LogUtil.debug("debug_log__convert: %s",helper.getLayoutPosition());
        helper.setText(R.id.adapter_classify_left_name, item.getName());

        // Selected row gets the dark text and dark background, others the gray/white pair
        helper.setTextColor(R.id.adapter_classify_left_name, selectedPosition == helper.getLayoutPosition() ? ContextCompat.getColor(mContext, R.color.blackTextColorTheme) : ContextCompat.getColor(mContext, R.color.grayTextColorTheme))
                .setBackgroundColor(R.id.adapter_classify_left, selectedPosition == helper.getLayoutPosition() ? ContextCompat.getColor(mContext, R.color.darkBackgroundColorTheme) : ContextCompat.getColor(mContext, R.color.whiteTextColorTheme));
    }
}
