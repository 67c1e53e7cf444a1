package unnamed;

import com.dorvotro.boshengstore.Mine.activity.CollectCommoditiesActivity;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.NewYearGetCollectedProductsListBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page of collected products: a refresh replaces the list (an empty one shows the empty view),
 * a later page is appended; an empty later page marks that there is no more.
 */
public class CollectedListCallback extends ErrorSubscriber<List<NewYearGetCollectedProductsListBean>> {
    public final CollectCommoditiesActivity activity;

    public CollectedListCallback(CollectCommoditiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }

    @Override
    public void onNext(List<NewYearGetCollectedProductsListBean> list) {
        if (activity.isRefresh) {
            activity.adapter.setNewData(list);
            if (list.isEmpty()) {
                activity.adapter.setEmptyView(CollectCommoditiesActivity.getEmptyView(activity));
            }
            activity.mRefresh.finishRefresh();
        } else if (list.isEmpty()) {
            activity.mRefresh.finishLoadMoreWithNoMoreData();
        } else {
            activity.adapter.addData(list);
            activity.mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.mRefresh.finishRefresh();
        activity.mRefresh.finishLoadMore();
    }
}
