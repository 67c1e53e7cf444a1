/*
 * Shows each label of a community post as a list item with a leading "#", using the label list
 * held inside the post's data.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;

/**
 * 标签适配器
 */
public class C_LabelAdapter extends CBaseRecyclerViewAdapter<CommunityDetailsBean> {
    //文字
    public TextView labelText;

    public C_LabelAdapter(Context context, CommunityDetailsBean model, int layoutResId) {
        super(context, model, layoutResId);
    }

    @Override
    public void bindData(CBaseViewHolder holder, CommunityDetailsBean model, int position) {
        labelText = (TextView) holder.getView(R.id.textView);
        // The position indexes the post's label list directly, so a label named "food" appears as
        // "#food".
        labelText.setText("#"+model.getDataByID().getLabel().get(position).getLabelName());

    }

    @Override
    public int getDataCount(CommunityDetailsBean communityDetailsBean) {
        // Both branches give the list size, so the item count is just the number of labels, and 0
        // when there are none.
        return communityDetailsBean.getDataByID().getLabel().size()==0?0:communityDetailsBean.getDataByID().getLabel().size();
    }
}
