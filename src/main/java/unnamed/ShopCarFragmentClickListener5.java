/*
 * Routes a click on a further view wired by ShopCarFragment_ViewBinding into
 * ShopCarFragment.onClick, together with the clicked view itself.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.ShopCarFragment;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ShopCarFragmentClickListener5 extends DebouncingOnClickListener {
    public final ShopCarFragment_ViewBinding binding;
    public final ShopCarFragment fragment;
    public ShopCarFragmentClickListener5(ShopCarFragment_ViewBinding binding, ShopCarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Rapid repeat clicks are filtered out by DebouncingOnClickListener before this runs, so
        // the fragment's onClick sees one click per quick burst of taps.
        fragment.onClick(p0);
    }
}
