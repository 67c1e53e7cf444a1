/* The JD product page's SKU dialog buy button: checks the stock of the chosen count before buying. */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

public class JdBuyNowClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final TextView likeNum;

    public JdBuyNowClickListener(ProductDetailsActivity activity, TextView likeNum) {
        this.activity = activity;
        this.likeNum = likeNum;
    }

    @Override
    public void onClick(View v) {
        ProductDetailsActivity.updateCartNumFrom(activity, likeNum);
    }
}
