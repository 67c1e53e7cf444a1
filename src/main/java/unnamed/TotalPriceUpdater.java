// Shows the paged cart's total on the UI thread.
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class TotalPriceUpdater implements Runnable {
    public final ShopCarFragmentByPage page;
    public final double total;

    public TotalPriceUpdater(ShopCarFragmentByPage page, double total) {
        this.page = page;
        this.total = total;
    }

    @Override
    public void run() {
        page.showTotalPrice(total);
    }
}
