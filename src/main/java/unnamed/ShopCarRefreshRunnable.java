/*
 * Runnable that refreshes the cart page held by the ReloadClickListener owner, so the refresh can
 * be queued as a task.
 */
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class ShopCarRefreshRunnable implements Runnable {

    public final ReloadClickListener owner;

    public ShopCarRefreshRunnable(ReloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ShopCarFragmentByPage.refreshCart(owner.page);
    }
}
