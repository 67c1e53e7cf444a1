package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;

import com.bumptech.glide.Glide;

/**
 * One cell per child category: its name, plus its picture path and R.drawable.classify_icon_error
 * passed through Glide.with(x) to the icon view.
 */
public class ClassifyRightChildAdapter extends BaseQuickAdapter<ClassifyRightBean.ChildCategoryListBean, BaseViewHolder> {
    public ClassifyRightChildAdapter() {
        super(R.layout.adapter_classify_right);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyRightBean.ChildCategoryListBean item) {
        helper.setText(R.id.adapter_classify_right_name, item.getName());
        Glide.with(mContext).load(item.getPicturePath()).error(R.drawable.classify_icon_error).into((ImageView) helper.getView(R.id.adapter_classify_right_icon));

    }
}
