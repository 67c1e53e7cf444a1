/*
 * ButterKnife click handler for the product details view binding. DebouncingOnClickListener drops
 * clicks that come in quick succession and calls doClick for the rest, which passes the clicked
 * view to the activity's onclick.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailsClickHandler extends DebouncingOnClickListener{

    public final NewYearVersion_ProductDetailsActivity_ViewBinding binding;
    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductDetailsClickHandler(NewYearVersion_ProductDetailsActivity_ViewBinding binding,
                                      NewYearVersion_ProductDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
