/*
 * Butter Knife click listener for the product details screen: the debouncing base filters rapid
 * repeat clicks, and doClick forwards each remaining clicked view to the activity's onclick.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailsClickListener4 extends DebouncingOnClickListener {
    public final ProductDetailsActivity_ViewBinding binding;
    public final ProductDetailsActivity activity;
    public ProductDetailsClickListener4(ProductDetailsActivity_ViewBinding binding, ProductDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onclick(p0);
    }
}
