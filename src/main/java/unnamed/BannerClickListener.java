package unnamed;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class BannerClickListener implements OnBannerItemClickListener {

    public final BannerShowRunnable runnable;
    public BannerClickListener(BannerShowRunnable r) {
        runnable = r;
    }

    @Override
    public void onItemClick(int position) {
        Logger4.log("点击了父banner", (Object) "点击了父banner");
        new BannerImageDialog(NewYearVersion_ProductDetailsActivity.getContext(runnable.holder.activity.owner), runnable.holder.list, NewYearVersion_ProductDetailsActivity.getProductData(runnable.holder.activity.owner), position).show();
    }
}
