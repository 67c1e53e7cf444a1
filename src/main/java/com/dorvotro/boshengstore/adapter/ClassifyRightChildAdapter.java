package com.dorvotro.boshengstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;

import unnamed.Ic;
import unnamed.Qc;

/**
 * One cell per child category: its name, plus its picture path and R.drawable.classify_icon_error
 * passed through Ic.e(x) to the icon view.
 */
public class ClassifyRightChildAdapter extends BaseQuickAdapter<ClassifyRightBean.ChildCategoryListBean, BaseViewHolder> {
    public ClassifyRightChildAdapter() {
        super(R.layout.adapter_classify_right);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyRightBean.ChildCategoryListBean item) {
        helper.a(R.id.adapter_classify_right_name, item.getName());
        ((Qc) Ic.e(x).a(item.getPicturePath()).a(R.drawable.classify_icon_error)).a((ImageView) helper.a(R.id.adapter_classify_right_icon));

    }
}
