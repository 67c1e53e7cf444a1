package unnamed;

import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

/**
 * When the keyboard hides, the whole cart list redraws (the height is ignored); showing it does nothing.
 */
public class CartItemListener implements ItemEventDispatcher.ItemEventListener {
    public final ShopCarFragment fragment;

    public CartItemListener(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardHidden(int i) {
        ShopCarFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }

    @Override
    public void onKeyboardShown(int position) {
    }
}
