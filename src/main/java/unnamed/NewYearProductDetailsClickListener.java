/*
 * Butter Knife click listener for the New Year product details screen: the
 * DebouncingOnClickListener base drops clicks that arrive too close together and calls doClick for
 * the rest. doClick hands the clicked view to the activity's onclick handler.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class NewYearProductDetailsClickListener extends DebouncingOnClickListener {
    public final NewYearVersion_ProductDetailsActivity_ViewBinding binding;
    public final NewYearVersion_ProductDetailsActivity activity;
    public NewYearProductDetailsClickListener(NewYearVersion_ProductDetailsActivity_ViewBinding binding, NewYearVersion_ProductDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onclick(p0);
    }
}
