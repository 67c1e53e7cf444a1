/*
 * On click, adds the product on the New Year product details screen to the cart, with the amount
 * taken from getLikeNumText.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class NewYearClickListener implements View.OnClickListener{
    public final NewYearVersion_ProductDetailsActivity activity;

    public NewYearClickListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view1) {
        NewYearVersion_ProductDetailsActivity.addToCartWithNum(activity, NewYearVersion_ProductDetailsActivity.getLikeNumText(activity));
    }
}
