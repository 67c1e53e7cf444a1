package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

import io.reactivex.disposables.Disposable;

/**
 * After a delete the cart is loaded again and the listener (the bottom bar's count) is told.
 */
public class DeleteCartSubscriber extends ErrorSubscriber<NoDataResponseBean> {
    public final ShopCarFragment fragment;

    public DeleteCartSubscriber(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(NoDataResponseBean value) {
        fragment.reloadCart();
        if (fragment.listener != null) {
            fragment.listener.onCartChanged();
        }
    }
}
