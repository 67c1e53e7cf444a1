/*
 * Shows locally picked images loaded from their file paths. The del button is registered as a
 * child-click target, so removing an image is handled by whoever listens for child clicks on this
 * adapter.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;

import java.io.File;

import unnamed.ImageItem;
import com.bumptech.glide.Glide;

public class RefundImgAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public RefundImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageItem item) {
        Glide.with(mContext).load(new File(item.getPath())).into((ImageView)helper.getView(R.id.img));
        helper.addOnClickListener(new int[]{R.id.del});
    }
}
