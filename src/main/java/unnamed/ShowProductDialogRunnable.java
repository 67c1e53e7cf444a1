/*
 * Sets up the product banner of the activity reached through owner.host.activity and starts it.
 * The style, animation, delay of 2000 (milliseconds), auto-play, indicator gravity and an image
 * loader built from the activity are all set first. Then it supplies the images from owner.data
 * and a click listener.
 */
package unnamed;

import com.youth.banner.Transformer;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class ShowProductDialogRunnable implements Runnable {
    public final ProductDialogHolder owner;

    public ShowProductDialogRunnable(ProductDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ProductDetailsActivity.getBanner(owner.host.activity).setBannerStyle(6);
        ProductDetailsActivity.getBanner(owner.host.activity).setBannerAnimation(Transformer.Default);
        ProductDetailsActivity.getBanner(owner.host.activity).setDelayTime(2000);
        ProductDetailsActivity.getBanner(owner.host.activity).isAutoPlay(true);
        ProductDetailsActivity.getBanner(owner.host.activity).setIndicatorGravity(6);
        ProductDetailsActivity.getBanner(owner.host.activity).setImageLoader(owner.host.activity.new BannerImageLoader());
        // start comes last, so every setting above is in place before the banner begins showing
        // images.
        ProductDetailsActivity.getBanner(owner.host.activity).setImages(owner.data).setOnBannerListener(new BannerClickListener2(this)).start();
    }


}
