package unnamed;

import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

/**
 * Any change redraws the whole cart list and ignores the index; removals trigger nothing here.
 */
public class CartItemListener implements ItemEventDispatcher.ItemEventListener {
    public final ShopCarFragment fragment;

    public CartItemListener(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(int i) {
        ShopCarFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }

    @Override
    public void onItemRemoved(int position) {
    }
}
