/*
 * Click listener that calls onCartChanged on the cart listener held by the ShopCarFragment
 * whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

public class ShopCarClickListener implements View.OnClickListener {
    public final ShopCarFragment fragment;

    public ShopCarClickListener(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ShopCarFragment.getListener(this.fragment).onCartChanged();
    }
}
