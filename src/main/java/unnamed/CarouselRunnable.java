/*
 * Configures the detail activity's banner and then starts it. Every option, listener and the image
 * list is applied to the same banner before start() is called.
 */
package unnamed;

import com.youth.banner.Transformer;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CarouselRunnable implements Runnable {
    public final Community_detail_Activity activity;
    public final int i;

    public CarouselRunnable(Community_detail_Activity host, int i) {
        this.activity = host;
        this.i = i;
    }

    @Override
    public void run() {
        Community_detail_Activity.getBanner(activity).setBackground(null);

        Community_detail_Activity.getBanner(activity).setImageLoader(new CarouselImageLoader(this));

        Community_detail_Activity.getBanner(activity).setOnPageChangeListener(new CarouselPageChangeListener(this));

        // Style and gravity are passed as the raw library value 6. The delay is 2000 ms, but
        // autoplay is switched off.
        Community_detail_Activity.getBanner(activity).setBannerStyle(6);
        Community_detail_Activity.getBanner(activity).setBannerAnimation(Transformer.Default);
        Community_detail_Activity.getBanner(activity).setDelayTime(2000);
        Community_detail_Activity.getBanner(activity).isAutoPlay(false);
        Community_detail_Activity.getBanner(activity).setIndicatorGravity(6);
        // start() is called last in the chain, after the bean list and the click listener are
        // attached.
        Community_detail_Activity.getBanner(activity).setImages(Community_detail_Activity.getBannerBeans(activity)).setOnBannerListener(new CarouselItemClickListener(this)).start();
    }
}
