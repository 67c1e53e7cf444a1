// The empty paged cart's click: hands on to the host's go-to-buy listener, when one is set.
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class GoShoppingClickListener implements View.OnClickListener {
    public final ShopCarFragmentByPage page;

    public GoShoppingClickListener(ShopCarFragmentByPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.goToBuyListener != null) {
            page.goToBuyListener.goToBuy();
        }
    }
}
