/*
 * Shows whether a product is collected on NewYearVersion_ProductDetailsActivity. Each onNext sets
 * both the collect icon and the activity's collected flag from getIsStatus(), so after each result
 * the icon and the flag agree. onSubscribe stores the Disposable in the activity's disposables, so
 * the activity holds the subscription. Error handling is left to ErrorSubscriber.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.NewYearProductIsCollectedBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import io.reactivex.disposables.Disposable;

public class ProductCollectSubscriber extends ErrorSubscriber<NewYearProductIsCollectedBean> {
    public final NewYearVersion_ProductDetailsActivity activity;

    public ProductCollectSubscriber(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(NewYearProductIsCollectedBean newYearProductIsCollectedBean) {
        if (newYearProductIsCollectedBean.getIsStatus()) {
            this.activity.shoucangImage.setImageResource(R.drawable.jingdong_shoucang);
            NewYearVersion_ProductDetailsActivity.setCollected(this.activity, true);
        } else {
            this.activity.shoucangImage.setImageResource(R.drawable.jingdong_weishoucang);
            NewYearVersion_ProductDetailsActivity.setCollected(this.activity, false);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.activity.disposables.add(disposable);
    }
}
