// Takes the cart data with the checks just changed as the data to total and settle, and shows it.
package unnamed;

import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class ShowDataRunnable implements Runnable {
    public final ShopCarFragmentByPage page;
    public final OldShopCarPageBean bean;

    public ShowDataRunnable(ShopCarFragmentByPage page, OldShopCarPageBean bean) {
        this.page = page;
        this.bean = bean;
    }

    @Override
    public void run() {
        page.inventedBean = bean;
        page.updateTotalPrice();
        if (page.adapter != null) {
            page.adapter.notifyDataSetChanged();
        }
    }
}
