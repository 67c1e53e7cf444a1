/*
 * Binds category product rows with the first album image, the name, a two-decimal price converted
 * from hundredths, and the product tags joined into one label.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyListBean;

import com.bumptech.glide.Glide;

public class ClassifyListAdapter extends BaseQuickAdapter<ClassifyListBean.DataByIDBean, BaseViewHolder> {

    public ClassifyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyListBean.DataByIDBean item) {
        String[] s = item.getAlbumPics().split(",");
        Glide.with(mContext).load(s[0]).into((ImageView) helper.getView(R.id.adapter_classify_list_icon));
        helper.setText(R.id.adapter_classify_list_name, item.getName());
        // The price is stored in hundredths, so 1250 shows as "12.50".
        helper.setText(R.id.adapter_classify_list_price, String.format("%.2f", item.getPrice() / 100.0));
        StringBuffer stringBuffer = new StringBuffer();
        // Every tag except the last is followed by " | ": tags A, B and C give "A | B | C", one
        // tag gives just that tag, and an empty list leaves the label empty.
        for (int i = 0; i < item.getProductTags().size(); i++) {
            if (item.getProductTags().size() != 0 && i == item.getProductTags().size() - 1) {
                stringBuffer.append(item.getProductTags().get(i));
            } else {
                stringBuffer.append(item.getProductTags().get(i));
                stringBuffer.append(" | ");
            }
        }
        helper.setText(R.id.label, stringBuffer.toString());


    }
}
