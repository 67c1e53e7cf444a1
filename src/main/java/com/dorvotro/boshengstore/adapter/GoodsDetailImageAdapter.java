/*
 * Loads each image URL of a goods detail list as a bitmap through Glide and hands it, with this
 * adapter and the row's holder, to a GoodsImageTarget; the static accessors let other code reach
 * the adapter's mContext.
 */
package com.dorvotro.boshengstore.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;

import unnamed.GoodsImageTarget;
import com.bumptech.glide.Glide;

public class GoodsDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailImageAdapter() {
        super(R.layout.item_goods_details_image);
    }

    /**
     * getContext, readContext and fetchContext all return the same mContext.
     */
    public static Context getContext(GoodsDetailImageAdapter adapter) {
        return adapter.mContext;
    }

    public static Context readContext(GoodsDetailImageAdapter adapter) {
        return adapter.mContext;
    }

    public static Context fetchContext(GoodsDetailImageAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The application context ties the request to the app rather than the Activity,
        // disallowHardwareConfig keeps the bitmap readable in software, and dontAnimate skips
        // Glide's transition.
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .load(item)
                .disallowHardwareConfig()
                .dontAnimate()
                .into(new GoodsImageTarget(this, helper, item));

    }
}
