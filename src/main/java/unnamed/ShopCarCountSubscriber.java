/*
 * Subscriber for the cart count on the product page. The subscription joins the activity's
 * disposables. Each count is written into the caller's one-element array, so the caller can read
 * it after this callback runs, and the count then updates the badge.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import io.reactivex.disposables.Disposable;

/**
 * Cart count answer: stored in amount[0] and shown on the cart badge, which hides at zero.
 */
public class ShopCarCountSubscriber extends ErrorSubscriber<Integer> {
    public final NewYearVersion_ProductDetailsActivity activity;
    public final int[] amount;

    public ShopCarCountSubscriber(NewYearVersion_ProductDetailsActivity activity, int[] amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onNext(Integer count) {
        amount[0] = count;
        // A count of zero or below hides the badge, and View.GONE also frees its space.
        if (count > 0) {
            activity.shopcarNum.setText(String.valueOf(count));
            activity.shopcarNum.setVisibility(View.VISIBLE);
        } else {
            activity.shopcarNum.setVisibility(View.GONE);
        }
    }
}
