package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.activity.ShopcarEvalutionActivity;

/**
 * Tap on the network error view of the evaluation screen: puts its layout back and loads the first
 * page again.
 */
public class RetryClickListener implements View.OnClickListener {
    public final ShopcarEvalutionActivity activity;

    public RetryClickListener(ShopcarEvalutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recreate();
    }
}
