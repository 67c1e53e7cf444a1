package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for a ShopCarFragment request whose reply carries no data. It registers the
 * subscription with the fragment and takes its error handling from ErrorSubscriber.
 */
public class ShopCarSubscriber extends ErrorSubscriber<NoDataResponseBean> {

    public final ShopCarFragment fragment;

    public ShopCarSubscriber(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Handing the Disposable to the fragment lets the fragment dispose of it later.
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(NoDataResponseBean value) {

    }
}
