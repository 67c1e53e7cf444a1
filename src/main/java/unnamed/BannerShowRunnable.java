package unnamed;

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
        // The background is hidden first, then the banner is shown with the show_image animation.
        holder.activity.activity.bannerBg.setVisibility(View.GONE);
        holder.activity.activity.shopcarBanner.setVisibility(View.VISIBLE);
        holder.activity.activity.shopcarBanner.setAnimation(AnimationUtils.loadAnimation(NewYearVersion_ProductDetailsActivity.getContext(holder.activity.activity), R.anim.show_image));
        // All banner settings are applied before the chained call below. That chain sets the image
        // list from holder and the click listener, then ends with g().
        holder.activity.activity.shopcarBanner.a(6);
        holder.activity.activity.shopcarBanner.a(BannerEffects.PAGE_EFFECT);
        holder.activity.activity.shopcarBanner.b(2500);
        holder.activity.activity.shopcarBanner.a(1);
        holder.activity.activity.shopcarBanner.a(true);
        holder.activity.activity.shopcarBanner.c(6);
        // The image loader is an inner class, so it is created through the activity instance.
        holder.activity.activity.shopcarBanner.a(holder.activity.activity.new BannerImageLoader());
        holder.activity.activity.shopcarBanner.a(holder.list).a(new BannerClickListener(this)).g();
    }
}
