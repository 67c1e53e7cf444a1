/*
 * Receives keyword suggestions for SearchFilterFragment: the subscription goes to the fragment's
 * addDisposable, and each emitted list replaces filterList before the adapter is told to redraw.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFilterFragment;
import com.dorvotro.boshengstore.bean.SearchFilterBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Fills the suggestion list (the adapter holds the same list) with the keywords found.
 */
public class SearchCallback extends ErrorSubscriber<List<SearchFilterBean>> {
    public final SearchFilterFragment fragment;

    public SearchCallback(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(List<SearchFilterBean> list) {
        // Clearing first makes each answer replace the earlier suggestions; an empty answer
        // empties the list.
        fragment.filterList.clear();
        fragment.filterList.addAll(list);
        fragment.adapter.notifyDataSetChanged();
    }
}
