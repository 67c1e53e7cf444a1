/*
 * Forwards a click to ProductDetailsActivity.addToCartFrom with the activity and TextView given at
 * construction. The clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public
class ProductDetailsClickListener implements View.OnClickListener
{

    public final ProductDetailsActivity activity;
    public final TextView view;
    public ProductDetailsClickListener(ProductDetailsActivity activity,TextView view)
    {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v)
    {
        ProductDetailsActivity.addToCartFrom(activity,view);
    }
}
