/*
 * Glide target that shows a downloaded product image file in the view holder's subsampling scale
 * image view. When the file is ready, a scale ratio is computed from the adapter's context and the
 * file's path. The file is then displayed from its absolute path with that scale, zooming is
 * turned off and a click listener is installed.
 */
package unnamed;

import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorvotro.boshengstore.goodsDetail.adapter.JingdongDetailImageAdapter;

import java.io.File;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;

public class ProductImageTarget extends SizedTarget<File> {
    public final JingdongDetailImageAdapter adapter;
    public final JingdongDetailImageAdapter.ViewHolder holder;

    public ProductImageTarget(JingdongDetailImageAdapter adapter, JingdongDetailImageAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        float scaleRatio = ImageUtils.getScaleRatio(JingdongDetailImageAdapter.getContext(adapter), resource.getAbsolutePath());
        // The image view state holds the computed scale, a center point of (0, 0) and orientation
        // 0.
        JingdongDetailImageAdapter.ViewHolder.getScaleImageView(holder).setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(scaleRatio, new PointF(0, 0), 0));
        JingdongDetailImageAdapter.ViewHolder.getScaleImageView(holder).setZoomEnabled(false);
        JingdongDetailImageAdapter.ViewHolder.getScaleImageView(holder).setOnClickListener(new EmptyClickListener(this));
    }
}
