package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.NetWork.ApiException;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.base.PayActivity;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import io.reactivex.disposables.Disposable;

/**
 * The order is created and its lines left the cart: the cart reloads (CART_CHANGE) and the
 * payment screen opens with the orders' total, ids and numbers.
 */
public class OrderSubmitSubscriber extends ErrorSubscriber<NoDataResponseBean> {
    public final ConfirmOrderActivity activity;

    public OrderSubmitSubscriber(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(NoDataResponseBean value) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("price", String.format("%.2f", ConfirmOrderActivity.getFareText(activity)));
        intent.putStringArrayListExtra("orderIdList", ConfirmOrderActivity.getStoreIds(activity));
        intent.putStringArrayListExtra("orderNumList", ConfirmOrderActivity.getFreightList(activity));
        activity.startActivity(intent);
        activity.setResult(Constants.CART_CHANGE);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The server's refusal is shown.
        if (e instanceof ApiException) {
            activity.messageToaster.show(activity, e.getMessage());
        }
    }
}
