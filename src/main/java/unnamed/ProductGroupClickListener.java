/*
 * Swallows group clicks in the product details ExpandableListView: returning true marks each click
 * handled, so groups never expand or collapse on tap.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class ProductGroupClickListener implements ExpandableListView.OnGroupClickListener{
    public final ProductDetailsActivity activity;

    public ProductGroupClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i,
                                long l) {
        return true;
    }
}
