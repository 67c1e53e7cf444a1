/*
 * Shows cancel-reason strings, each with a checked or unchecked icon. Only the row whose layout
 * position equals selectedPosition gets the checked drawable, and the starting value of -1 leaves
 * every row unchecked.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;

/**
 * 取消原因弹窗Adapter
 */
public class ReasonPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //选中位置的position
    public int selectedPosition = -1;

    public ReasonPopAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Refreshes all rows rather than one, so the previously selected row loses its checked icon in
     * the same pass.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_reason_pop_text,item);
        if(helper.getLayoutPosition() == selectedPosition){
            helper.setImageDrawable(R.id.adapter_reason_pop_img,ContextCompat.getDrawable(mContext ,R.drawable.cancel_order_reason));
        }else{
            helper.setImageDrawable(R.id.adapter_reason_pop_img,ContextCompat.getDrawable(mContext ,R.drawable.cancel_order_reason_un));
        }
    }
}
