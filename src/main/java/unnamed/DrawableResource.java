/*
 * Glide resource that wraps a drawable and estimates its size in bytes from the drawable's
 * intrinsic dimensions.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public DrawableResource(Drawable source) {
        super(source);
    }

    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable source) {
        return source != null ? new DrawableResource(source) : null;
    }

    @Override
    public int getSize() {
        // Assumes 4 bytes per pixel, so a 100×50 drawable gives 20000. Results below 1 are raised
        // to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public void recycle() {
    }
}
