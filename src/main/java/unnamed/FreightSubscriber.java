package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import java.math.BigDecimal;

import io.reactivex.disposables.Disposable;

/**
 * Takes the freight total (shipping plus transfer fee) and shows the goods' sum and the sum to
 * pay; without freight the order can't be placed.
 */
public class FreightSubscriber extends ErrorSubscriber<String> {
    public final ConfirmOrderActivity activity;

    public FreightSubscriber(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(String freight) {
        activity.freightOk = true;
        BigDecimal sum = new BigDecimal(activity.totalPrice);
        activity.mSumPrice.setText(activity.getString(R.string.huo_bi_fu_hao) + sum.setScale(2, BigDecimal.ROUND_DOWN).toString());
        activity.mPayPrice.setText(activity.getString(R.string.huo_bi_fu_hao) + sum.add(new BigDecimal(freight)).setScale(2, BigDecimal.ROUND_DOWN).toString());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.freightOk = false;
    }
}
