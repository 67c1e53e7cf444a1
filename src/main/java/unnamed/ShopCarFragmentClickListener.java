/*
 * Forwards debounced clicks to ShopCarFragment.onClick; the Butterknife base class ignores clicks
 * that follow the previous one too quickly and calls doClick otherwise.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.ShopCarFragment;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ShopCarFragmentClickListener extends DebouncingOnClickListener {

    public final ShopCarFragment_ViewBinding binding;
    public final ShopCarFragment fragment;

    public ShopCarFragmentClickListener(ShopCarFragment_ViewBinding binding, ShopCarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
