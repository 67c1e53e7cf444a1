/*
 * RxJava subscriber that fills the search fragment's hot-search labels. Each emitted list is shown
 * in the fragment's LabelsView through a HotSearchLabelConverter.
 */
package unnamed;

import com.donkingliang.labels.LabelsView;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.base.search.Fragment.SearchRecomFragment;
import com.dorvotro.boshengstore.bean.HotSearchEntity;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class HotSearchSubscriber extends ErrorSubscriber<List<HotSearchEntity>> {
    public final SearchRecomFragment fragment;

    public HotSearchSubscriber(SearchRecomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<HotSearchEntity> entity) {
        LabelsView flowLabelLayout = SearchRecomFragment.getHotLabels(this.fragment);
        // Each emitted list replaces the labels on display.
        flowLabelLayout.setLabels(entity, new HotSearchLabelConverter(this));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adds the subscription to the fragment's disposables collection so it can be disposed
        // with the fragment's other subscriptions.
        SearchRecomFragment.getDisposables(this.fragment).add(disposable);
    }
}
