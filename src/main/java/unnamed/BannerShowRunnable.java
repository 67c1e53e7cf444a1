/*
 * Swaps the product detail screen's placeholder background for the shop car banner and starts it.
 * run hides bannerBg, fades the banner in, sets paging, and loads holder.list as images through
 * the activity's image loader.
 */
package unnamed;

import com.youth.banner.Transformer;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class BannerShowRunnable implements Runnable {
    public final BannerSizeRunnable holder;

    public BannerShowRunnable(BannerSizeRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.activity.bannerBg.setVisibility(View.GONE);
        holder.activity.activity.shopcarBanner.setVisibility(View.VISIBLE);
        holder.activity.activity.shopcarBanner.setAnimation(AnimationUtils.loadAnimation(NewYearVersion_ProductDetailsActivity.getContext(holder.activity.activity), R.anim.show_image));
        // setBannerStyle is called twice, and 1 on the later call is the last value given before
        // start().
        holder.activity.activity.shopcarBanner.setBannerStyle(6);
        holder.activity.activity.shopcarBanner.setBannerAnimation(Transformer.Default);
        // Pages turn automatically every 2500 ms because isAutoPlay(true) is set below.
        holder.activity.activity.shopcarBanner.setDelayTime(2500);
        holder.activity.activity.shopcarBanner.setBannerStyle(1);
        holder.activity.activity.shopcarBanner.isAutoPlay(true);
        holder.activity.activity.shopcarBanner.setIndicatorGravity(6);
        holder.activity.activity.shopcarBanner.setImageLoader(holder.activity.activity.new BannerImageLoader());
        // start() comes last so every setting above is in place when the banner first shows;
        // clicks go to a BannerClickListener built from this runnable.
        holder.activity.activity.shopcarBanner.setImages(holder.list).setOnBannerListener(new BannerClickListener(this)).start();
    }
}
