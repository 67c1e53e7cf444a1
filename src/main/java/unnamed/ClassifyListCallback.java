/*
 * Handles the result of a classify-list page request for ClassifyListFragment, reaching the
 * fragment's state through its static accessors. A refresh replaces the adapter's data and a
 * load-more appends to it; every outcome ends by stopping the refresh layout's load-more and
 * refresh indicators.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.search.Fragment.ClassifyListFragment;
import com.dorvotro.boshengstore.bean.ClassifyListBean;

import java.util.Collection;

public class ClassifyListCallback extends TypeCapture<ClassifyListBean> {
    public final ClassifyListFragment fragment;

    public ClassifyListCallback(ClassifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // On failure both indicators are finished so neither spinner stays visible, and the list
        // is left as it was.
        ClassifyListFragment.getRefreshLayout(fragment).finishLoadMore();
        ClassifyListFragment.getRefreshLayout(fragment).finishRefresh();
    }

    @Override
    public void onSuccess(ClassifyListBean bean) {
        try {
            // Any code other than 200 leaves the list untouched; the finally block still stops the
            // indicators.
            if (bean.getCode() == 200) {
                // An empty page calls finishLoadMoreWithNoMoreData() whether or not this is a refresh.
                if (bean.getDataByID().size() == 0) {
                    ClassifyListFragment.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();
                }
                if (ClassifyListFragment.isRefreshing(fragment)) {
                    if (bean.getDataByID().size() == 0) {
                        // The empty view is inflated once and cached through setRootView, and
                        // later empty refreshes reuse it. Passing the recycler view's parent with
                        // false gives the view its layout params without attaching it.
                        if (ClassifyListFragment.getRootView(fragment) == null) {
                            ClassifyListFragment.setRootView(fragment, LayoutInflater.from(fragment.attachedActivity).inflate(R.layout.view_not_content_layout, (ViewGroup) ClassifyListFragment.getRecyclerView(fragment).getParent(), false));
                        }
                        ClassifyListFragment.getAdapter(fragment).setEmptyView(ClassifyListFragment.getRootView(fragment));
                    }
                    // setNewData replaces the whole list, even when the page is empty.
                    ClassifyListFragment.getAdapter(fragment).setNewData(bean.getDataByID());
                } else {
                    // Load-more pages are appended after the items already shown.
                    ClassifyListFragment.getAdapter(fragment).addData((Collection) bean.getDataByID());
                }
            }
        } finally {
            // In finally so the indicators stop even when an exception leaves the try.
            ClassifyListFragment.getRefreshLayout(fragment).finishLoadMore();
            ClassifyListFragment.getRefreshLayout(fragment).finishRefresh();
        }
    }
}
