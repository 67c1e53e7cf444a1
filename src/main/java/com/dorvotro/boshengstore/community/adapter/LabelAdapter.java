/*
 * Shows one community label per row with a rounded image, its name and a checkmark that follows
 * the label's own check flag.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityLabelBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 标签列表adapter
 */
public class LabelAdapter extends BaseQuickAdapter<CommunityLabelBean.DatasBean, BaseViewHolder> {
    public LabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityLabelBean.DatasBean item) {
        //标签图片
        Glide.with(mContext)
                .load(item.getLabelPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) helper.getView(R.id.adapter_label_icon));

        //标签名称
        helper.setText(R.id.adapter_label_name, item.getLabelName());
        //标签选中状态
        helper.getView(R.id.adapter_label_check).setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
    }
}
