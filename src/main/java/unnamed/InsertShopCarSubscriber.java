/*
 * Handles a successful add-to-cart answer for the product page. The subscription goes into the
 * activity's disposables, and each answer closes the SKU dialog if it is open, shows a toast and
 * reloads the cart badge.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import io.reactivex.disposables.Disposable;

/**
 * Added to the cart: closes the SKU popup, confirms with a toast and reloads the cart count badge.
 */
public class InsertShopCarSubscriber extends ErrorSubscriber<NoDataResponseBean> {
    public final NewYearVersion_ProductDetailsActivity activity;

    public InsertShopCarSubscriber(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onNext(NoDataResponseBean bean) {
        // The check skips dismissing when the dialog is already closed.
        if (activity.skuDialog.isShowing()) {
            activity.skuDialog.dismiss();
        }
        activity.showToastMessage(R.string.tian_jia_cheng_gong);
        activity.loadShopCarCount();
    }
}
