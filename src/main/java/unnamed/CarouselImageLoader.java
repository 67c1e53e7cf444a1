/*
 * Banner image loader created for a CarouselRunnable, whose reference it keeps but does not use.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvotro.boshengstore.bean.CommunityBannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page's picture from its CommunityBannerBean.
 */
public class CarouselImageLoader extends ImageLoader {
    public final CarouselRunnable owner;

    public CarouselImageLoader(CarouselRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each banner data item must be a CommunityBannerBean or the cast throws; its image URL
        // goes through ImageUrlUtil.toImageUrl before Glide loads it.
        Glide.with(context).load(ImageUrlUtil.toImageUrl(((CommunityBannerBean) path).getImgUrl())).into(imageView);
    }
}
