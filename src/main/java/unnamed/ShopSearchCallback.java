/*
 * Receives one page of the store search as a SearchShopListBean. On success with code 200 and a
 * data list, an empty page marks that no more data follows. While the fragment's isLoading flag is
 * set, the page replaces the adapter's rows; otherwise it is appended. Success and error both end
 * the refresh and load-more animations.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment2;
import com.dorvotro.boshengstore.bean.SearchShopListBean;

/**
 * Puts a page of found stores into the list: page 1 replaces it (with the empty view when none),
 * later pages append.
 */
public class ShopSearchCallback extends TypeCapture<SearchShopListBean> {
    public final SearchFragment2 fragment;

    public ShopSearchCallback(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        SearchFragment2.getRefreshLayout(fragment).finishLoadMore();
        SearchFragment2.getRefreshLayout(fragment).finishRefresh();
    }

    @Override
    public void onSuccess(SearchShopListBean bean) {
        try {
            // Any other code or a null list changes no rows, but the finally block still stops
            // both animations.
            if (bean.getCode() == 200 && bean.getDatas() != null) {
                if (bean.getDatas().size() == 0) {
                    SearchFragment2.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();
                }
                if (SearchFragment2.isLoading(fragment)) {
                    if (bean.getDatas().size() == 0) {
                        // The empty view is inflated once against the list's parent without
                        // attaching, then reused.
                        if (SearchFragment2.getEmptyView(fragment) == null) {
                            SearchFragment2.setEmptyView(fragment, LayoutInflater.from(fragment.attachedActivity).inflate(R.layout.view_not_content_layout, (ViewGroup) SearchFragment2.getRecyclerView(fragment).getParent(), false));
                        }
                        SearchFragment2.getShopAdapter(fragment).setEmptyView(SearchFragment2.getEmptyView(fragment));
                    }
                    SearchFragment2.getShopAdapter(fragment).setNewData(bean.getDatas());
                } else {
                    SearchFragment2.getShopAdapter(fragment).addData(bean.getDatas());
                }
            }
        } finally {
            // Running in finally means an exception above cannot leave the layout refreshing or
            // loading.
            SearchFragment2.getRefreshLayout(fragment).finishLoadMore();
            SearchFragment2.getRefreshLayout(fragment).finishRefresh();
        }
    }
}
