/*
 * Observes the add-to-favorites request for NewYearVersion_ProductDetailsActivity. Its
 * subscription is stored in the activity's disposables. On success it sets the collected icon,
 * inverts the activity's collected flag and toasts the collected message. Errors go to the
 * ErrorSubscriber base class, which this class does not override.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import io.reactivex.disposables.Disposable;

public class ProductFavoriteSubscriber extends ErrorSubscriber<NoDataResponseBean> {
    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductFavoriteSubscriber(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onNext(NoDataResponseBean bean) {
        activity.shoucangImage.setImageResource(R.drawable.jingdong_shoucang);
        // The flag is inverted rather than set to true, so its value after success depends on its
        // value before.
        NewYearVersion_ProductDetailsActivity.setCollected(activity, !NewYearVersion_ProductDetailsActivity.isCollected(activity));
        NewYearVersion_ProductDetailsActivity.showToastMessage(activity, R.string.yi_shou_cang);
    }
}
