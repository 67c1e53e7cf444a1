/*
 * Toggles the baozhuangqingdanRe section of ProductDetailsActivity between an expanded state and a
 * one-line collapsed state, swapping arrowDown's bitmap to match. The activity's isAddressValid
 * flag picks the direction and is inverted after every click: true expands and then becomes false,
 * so the next click collapses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class ProductDetailsToggleListener implements View.OnClickListener {

    public final JdProductDetailCallback holder;

    public ProductDetailsToggleListener(JdProductDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (ProductDetailsActivity.isAddressValid(holder.activity)) {
            // Expanded: the height wraps the content and setMaxLines(Integer.MAX_VALUE) lifts the
            // line limit so the whole text shows.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.activity.baozhuangqingdanRe.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.activity.baozhuangqingdanRe.setLayoutParams(layoutParams);
            holder.activity.baozhuangqingdanContent.setMaxLines(Integer.MAX_VALUE);
            holder.activity.baozhuangqingdanContent.requestLayout();

            holder.activity.arrowDown.setImageBitmap(ProductDetailsActivity.getArrowUpIcon(holder.activity));
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.activity.baozhuangqingdanRe.getLayoutParams();
            // Collapsed: a fixed 40 dp height, converted to pixels by PasswordValidator.dpToPx,
            // with the text cut to one line.
            layoutParams.height = PasswordValidator.dpToPx(ProductDetailsActivity.getActivityContext(holder.activity), 40.0F);
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            holder.activity.baozhuangqingdanRe.setLayoutParams(layoutParams);
            holder.activity.baozhuangqingdanContent.setMaxLines(1);
            holder.activity.baozhuangqingdanContent.requestLayout();

            holder.activity.arrowDown.setImageBitmap(ProductDetailsActivity.getArrowDownIcon(holder.activity));
        }
        // Flipped after the branch has read it, so consecutive clicks alternate between the two
        // states.
        ProductDetailsActivity.setAddressValid(holder.activity, !ProductDetailsActivity.isAddressValid(holder.activity));
    }
}
