package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.dorvotro.boshengstore.Mine.adapter.ReleaseArticleAdapter;

/**
 * A released article's cover: once loaded it goes into the row's image view.
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    public final ReleaseArticleAdapter adapter;
    public final ReleaseArticleAdapter.ViewHolder holder;

    public ImageLoadListener(ReleaseArticleAdapter adapter, ReleaseArticleAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.storeImage.setImageDrawable(resource);
        // set here, so the image view's target need not set it again
        return true;
    }
}
