/*
 * Click listener created with the detail screen's view binding that passes each click reaching
 * doClick to the activity's onclick method with the clicked view. Repeat clicks are filtered by
 * the ButterKnife debouncing base class before doClick runs.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailClickListener extends DebouncingOnClickListener {
    public final NewYearVersion_ProductDetailsActivity_ViewBinding binding;
    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductDetailClickListener(NewYearVersion_ProductDetailsActivity_ViewBinding binding, NewYearVersion_ProductDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
