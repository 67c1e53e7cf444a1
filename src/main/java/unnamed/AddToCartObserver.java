package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.base.activity.TestActivity;

import io.reactivex.disposables.Disposable;

/**
 * The test screen's add-to-cart answer: its message shows in the screen's text; the request joins
 * the listener's disposables.
 */
public class AddToCartObserver extends ErrorSubscriber<NoDataResponseBean> {
    public final AddToCartListener listener;

    public AddToCartObserver(AddToCartListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        listener.callback.add(disposable);
    }

    @Override
    public void onNext(NoDataResponseBean bean) {
        TestActivity.getTextView(listener.activity).setText(bean.getMessage());
    }
}
