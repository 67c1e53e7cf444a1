/*
 * Click listener that forwards clicks to the product details activity's onclick method.
 * DebouncingOnClickListener filters repeated clicks before calling doClick, so only doClick is
 * overridden. The binding is kept in a field alongside the activity.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailsClickHandler2 extends DebouncingOnClickListener {
    public final NewYearVersion_ProductDetailsActivity_ViewBinding binding;
    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductDetailsClickHandler2(NewYearVersion_ProductDetailsActivity_ViewBinding binding, NewYearVersion_ProductDetailsActivity newYearVersion_ProductDetailsActivity) {
        this.binding = binding;
        this.activity = newYearVersion_ProductDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
