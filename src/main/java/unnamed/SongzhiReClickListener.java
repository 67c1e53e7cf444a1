package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to the deliver-to row of the product detail page: forwards the click to the activity's onclick.
 */
public class SongzhiReClickListener extends DebouncingOnClickListener {
    public final NewYearVersion_ProductDetailsActivity_ViewBinding binding;
    public final NewYearVersion_ProductDetailsActivity activity;

    public SongzhiReClickListener(NewYearVersion_ProductDetailsActivity_ViewBinding binding, NewYearVersion_ProductDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
