package unnamed;

import com.dorvotro.boshengstore.Mine.activity.OrderDetailActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;

import io.reactivex.disposables.Disposable;

/**
 * The receipt is confirmed: result 33 tells the order list to reload, and the page reloads to show
 * the new state.
 */
public class OrderReceivedObserver extends ErrorSubscriber<NoDataResponseBean> {
    public final OrderDetailActivity activity;

    public OrderReceivedObserver(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(NoDataResponseBean data) {
        activity.setResult(33);
        OrderDetailActivity.reloadOrder(activity);
    }
}
