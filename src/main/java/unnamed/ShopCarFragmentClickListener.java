package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.ShopCarFragment;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment_ViewBinding;

/**
 * Forwards every click to the fragment's onClick method.
 */
public class ShopCarFragmentClickListener extends H {

    public final ShopCarFragment_ViewBinding binding;
    public final ShopCarFragment fragment;

    public ShopCarFragmentClickListener(ShopCarFragment_ViewBinding binding, ShopCarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onClick(view);
    }
}
