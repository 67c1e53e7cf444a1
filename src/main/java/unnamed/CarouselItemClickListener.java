package unnamed;

import com.youth.banner.listener.OnBannerListener;

/**
 * A tap on a banner page needs no action on the detail page.
 */
public class CarouselItemClickListener implements OnBannerListener {
    public final CarouselRunnable owner;

    public CarouselItemClickListener(CarouselRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerClick(int position) {
    }
}
