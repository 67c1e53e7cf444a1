/*
 * Handles a buy-now click. It reads the activity's current text via getLikeNumText and passes it
 * to buyNowWithNum on the same activity.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class   NewYearDetailsClickListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity ctx;

    public NewYearDetailsClickListener(NewYearVersion_ProductDetailsActivity ctx){
        this.ctx = ctx;
    }
    @Override
    public void onClick(View v) {
        NewYearVersion_ProductDetailsActivity.buyNowWithNum(this.ctx, NewYearVersion_ProductDetailsActivity.getLikeNumText(this.ctx));
    }
}
