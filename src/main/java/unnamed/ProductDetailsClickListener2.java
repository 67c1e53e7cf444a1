/*
 * Click listener for ProductDetailsActivity views that routes each click to activity.onclick,
 * passing the clicked view so the activity can branch on it.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailsClickListener2 extends DebouncingOnClickListener {

    public final ProductDetailsActivity_ViewBinding binding;
    public final ProductDetailsActivity            activity;

    public ProductDetailsClickListener2 ( ProductDetailsActivity_ViewBinding binding, ProductDetailsActivity activity ) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick from its onClick and drops clicks that arrive before
     * it re-enables, so rapid taps reach the activity once.
     */
    @Override
    public void doClick ( View view ) {
        activity.onclick( view );
    }
}
