/*
 * Glide target for one row of the detail-image list: the bitmap goes into the row's
 * R.id.imageView, reached through the holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.GoodsDetailImageAdapter;

/**
 * Shows one loaded detail picture in its row, at its original size.
 */
public class GoodsImageTarget extends SizedTarget<Bitmap> {
    public final GoodsDetailImageAdapter adapter;
    public final BaseViewHolder helper;
    public final String url;

    public GoodsImageTarget(GoodsDetailImageAdapter adapter, BaseViewHolder helper, String url) {
        this.adapter = adapter;
        this.helper = helper;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The view is looked up on every delivery, not kept in the target.
        ImageView imageView = helper.getView(R.id.imageView);
        // The holder alone decides where the bitmap goes; adapter and url aren't read in this
        // callback.
        imageView.setImageBitmap(resource);
    }
}
