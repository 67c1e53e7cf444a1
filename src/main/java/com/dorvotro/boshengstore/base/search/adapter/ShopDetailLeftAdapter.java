/*
 * Binds shop goods rows with the first album image, the name, and a price stored in hundredths
 * shown with two decimals.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopDetailLeftBean;

import com.bumptech.glide.Glide;

public class ShopDetailLeftAdapter extends BaseQuickAdapter<ShopDetailLeftBean.DatasBean, BaseViewHolder> {

    public ShopDetailLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopDetailLeftBean.DatasBean item) {
            // An empty or null album string gives an empty array, and the row then passes null to
            // Glide instead of indexing into it. "a.jpg,b.jpg" loads "a.jpg".
            String[] list = !TextUtils.isEmpty(item.getAlbumPics()) ? item.getAlbumPics().split(",") : new String[0];
            Glide.with(mContext).load(list.length > 0 ? list[0] : null).into((ImageView) helper.getView(R.id.adapter_classify_list_icon));
            helper.setText(R.id.adapter_classify_list_name, item.getName());
            // A price of 500 shows as "5.00".
            helper.setText(R.id.adapter_classify_list_price, String.format("%.2f", item.getPrice() / 100.0));
    }
}
