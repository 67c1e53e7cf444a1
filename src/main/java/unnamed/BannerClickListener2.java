/*
 * Handles a click on the parent banner by logging it and opening a BannerImageDialog built from
 * the outer runnable's owner data.
 */
package unnamed;

import com.youth.banner.listener.OnBannerListener;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class BannerClickListener2 implements OnBannerListener {
    public final ShowProductDialogRunnable outer;

    public BannerClickListener2(ShowProductDialogRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onBannerClick(int position) {
        Logger4.log("点击了父banner", "点击了父banner");
        // The clicked position goes in as the dialog's last argument, and the context and layout
        // params come from the host activity through static accessors.
        new BannerImageDialog(ProductDetailsActivity.getContext(outer.owner.host.activity), outer.owner.data, ProductDetailsActivity.getContentLayoutParams(outer.owner.host.activity), position).show();
    }
}
