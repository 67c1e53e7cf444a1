/*
 * Click listener for product details that runs one of two cart actions on its TextView, chosen by
 * the action code given at construction; any other code makes the click do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class TabClickListener implements View.OnClickListener {

    public final ProductDetailsActivity activity;
    public final int action;
    public final TextView textView;

    public TabClickListener(ProductDetailsActivity activity, int action, TextView textView) {
        this.activity = activity;
        this.action = action;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (action == CartAction.updateCartNum)
            ProductDetailsActivity.updateCartNumFrom(activity, textView);
        else if (action == CartAction.addToCart)
            ProductDetailsActivity.addToCartFrom(activity, textView);
    }
}
