package unnamed;

import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

/**
 * Reloads the shop-car count on the bottom bar when the cart changes.
 */
public class ShopCarFragmentListener implements ShopCarFragment.CartListener {
    public final MainActivity activity;

    public ShopCarFragmentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartChanged() {
        activity.loadShopCarCount();
    }
}
