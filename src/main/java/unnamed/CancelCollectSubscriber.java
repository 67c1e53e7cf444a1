/*
 * RxJava observer for the request that cancels a product's collection on
 * NewYearVersion_ProductDetailsActivity; error handling is left to ErrorSubscriber.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

import io.reactivex.disposables.Disposable;

/**
 * Collection cancelled: the icon and the collected flag go back to "not collected".
 */
public class CancelCollectSubscriber extends ErrorSubscriber<NoDataResponseBean> {
    public final NewYearVersion_ProductDetailsActivity activity;

    public CancelCollectSubscriber(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription joins the activity's disposables, so the activity can dispose it along
        // with the others.
        activity.disposables.add(disposable);
    }

    @Override
    public void onNext(NoDataResponseBean bean) {
        // The icon and the flag are reset together, then the yi_qu_xiao message shows.
        activity.shoucangImage.setImageResource(R.drawable.jingdong_weishoucang);
        activity.collected = false;
        activity.showToastMessage(R.string.yi_qu_xiao);
    }
}
