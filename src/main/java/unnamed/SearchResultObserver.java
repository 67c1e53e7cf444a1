package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment1;
import com.dorvotro.boshengstore.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Puts a page of search results into the product list: page 1 replaces it (with the empty view
 * when nothing was found), later pages append. A new keyword also refills the brand row.
 */
public class SearchResultObserver extends ErrorSubscriber<SearchBean> {
    public final SearchFragment1 fragment;

    public SearchResultObserver(SearchFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(SearchBean bean) {
        List<SearchBean.ProductSearchListBean> list = bean.getProductSearchList() != null ? bean.getProductSearchList() : new ArrayList<>();
        // initListener ends the refresh and load-more and closes the loading dialog.
        fragment.initListener();
        if (list.size() == 0) {
            SearchFragment1.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();
        }
        if (SearchFragment1.isResetSort(fragment)) {
            SearchFragment1.setResetSort(fragment, false);
            SearchFragment1.setLabels(fragment, bean.getBrands() != null ? bean.getBrands() : new ArrayList<String>());
            SearchFragment1.getTopAdapter(fragment).setSelectedPosition(-1);
            SearchFragment1.getTopAdapter(fragment).setNewData(SearchFragment1.getLabels(fragment));
        }
        SearchFragment1.getProductList(fragment).addAll(list);
        if (SearchFragment1.isRefreshing(fragment)) {
            if (list.size() == 0) {
                // The empty view is inflated once and reused.
                if (SearchFragment1.getEmptyView(fragment) == null) {
                    SearchFragment1.setEmptyView(fragment, LayoutInflater.from(fragment.attachedActivity).inflate(R.layout.view_not_content_layout, (ViewGroup) SearchFragment1.getImageList(fragment).getParent(), false));
                }
                SearchFragment1.getProductAdapter(fragment).setEmptyView(SearchFragment1.getEmptyView(fragment));
            }
            SearchFragment1.getProductAdapter(fragment).setNewData(list);
        } else {
            SearchFragment1.getProductAdapter(fragment).addData(list);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.initListener();
    }
}
