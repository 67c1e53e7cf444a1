/*
 * Banner click handler that logs the click and closes the hosting BannerImageDialog; the tapped
 * position is ignored, so every banner behaves the same.
 */
package unnamed;

import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener3 implements OnBannerListener {

    public final BannerImageDialog host;

    public BannerClickListener3(BannerImageDialog host) {
        this.host = host;
    }

    @Override
    public void onBannerClick(int position) {
        Logger4.log("点击了banner", "点击了banner");
        host.dismiss();
    }

}
