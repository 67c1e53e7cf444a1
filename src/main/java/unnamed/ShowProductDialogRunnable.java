package unnamed;

import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class ShowProductDialogRunnable implements Runnable {
    public final ProductDialogHolder owner;

    public ShowProductDialogRunnable(ProductDialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ProductDetailsActivity.getBanner(owner.host.activity).a(6);
        ProductDetailsActivity.getBanner(owner.host.activity).a(VG.a);
        ProductDetailsActivity.getBanner(owner.host.activity).b(2000);
        ProductDetailsActivity.getBanner(owner.host.activity).a(true);
        ProductDetailsActivity.getBanner(owner.host.activity).c(6);
        ProductDetailsActivity.getBanner(owner.host.activity).a(owner.host.activity.new ProductDetailsListener());
        // All banner settings above are applied before owner.data and the click listener are
        // passed, and g() is called last in the chain.
        ProductDetailsActivity.getBanner(owner.host.activity).a(owner.data).a(new BannerClickListener2(this)).g();
    }


}
