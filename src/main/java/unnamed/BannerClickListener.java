/*
 * On a banner tap, logs the click and opens a BannerImageDialog over the holder's image list,
 * starting at the tapped position. The context and popup layout parameters come from the product
 * details activity.
 */
package unnamed;

import com.youth.banner.listener.OnBannerListener;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class BannerClickListener implements OnBannerListener {

    public final BannerShowRunnable runnable;
    public BannerClickListener(BannerShowRunnable r) {
        runnable = r;
    }

    @Override
    public void onBannerClick(int position) {
        Logger4.log("点击了父banner", "点击了父banner");
        new BannerImageDialog(NewYearVersion_ProductDetailsActivity.getContext(runnable.holder.activity.activity), runnable.holder.list, NewYearVersion_ProductDetailsActivity.getPopupLayoutParams(runnable.holder.activity.activity), position).show();
    }
}
