/*
 * Binds shop search rows with the store name and picture, and reports taps on each row's button to
 * the adapter's child-click listener.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.SearchShopListBean;

import java.util.List;

import com.bumptech.glide.Glide;

public class SearchShopListAdapter extends BaseQuickAdapter<SearchShopListBean.DatasBean, BaseViewHolder> {

    public SearchShopListAdapter(int layoutResId, @Nullable List<SearchShopListBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchShopListBean.DatasBean item) {


        // addOnClickListener sends taps on the row button to the adapter's item-child click
        // callback instead of the whole-row item click.
        helper.setText(R.id.adapter_search_shop_list_name, item.getStoreName()).addOnClickListener(new int[]{R.id.adapter_search_shop_list_btn});
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than the screen's.
        Glide.with(mContext.getApplicationContext()).load(item.getStorePictruePath()).into((ImageView) helper.getView(R.id.adapter_search_shop_list_icon));
    }
}
