package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

/**
 * The SKU popup's confirm button: adds to the cart or buys now, as the popup was opened for, with
 * the popup's quantity.
 */
public class EnsureClickListener implements View.OnClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public EnsureClickListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupAction == CartAction.ADD_SHOP_CAR) {
            activity.addToCartWithNum(activity.likeNumText);
        } else if (activity.popupAction == CartAction.BUY_NOW) {
            activity.buyNowWithNum(activity.likeNumText);
        }
    }
}
