/*
 * Routes a click from the product-details view binding to the activity's onclick with the clicked
 * view, so the activity can tell which view fired. Extending DebouncingOnClickListener means
 * doClick runs only for clicks that the library's debounce lets through.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailsClickListener5 extends DebouncingOnClickListener {
   public final NewYearVersion_ProductDetailsActivity_ViewBinding binding;
   public final NewYearVersion_ProductDetailsActivity activity;

   public ProductDetailsClickListener5(NewYearVersion_ProductDetailsActivity_ViewBinding binding, NewYearVersion_ProductDetailsActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onclick(view);
   }
}
