/*
 * Applies one page of classify goods results to ClassifyGoodsListFragment's adapter. Only a reply
 * with code 200 touches the list. Whatever the outcome, the finally block ends both the load-more
 * and the refresh states of the refresh layout, so the indicators are finished even when applying
 * the data throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.search.Fragment.ClassifyGoodsListFragment;
import com.dorvotro.boshengstore.bean.ClassifyGoodsListBean;

import java.util.Collection;

public class ClassifyGoodsListCallback extends TypeCapture<ClassifyGoodsListBean> {
    public final ClassifyGoodsListFragment fragment;

    public ClassifyGoodsListCallback(ClassifyGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors change no list data, but the refresh layout is finished as in onSuccess's finally.
     */
    @Override
    public void onError(Exception e) {
        ClassifyGoodsListFragment.getRefreshLayout(fragment).finishLoadMore();
        ClassifyGoodsListFragment.getRefreshLayout(fragment).finishRefresh();
    }

    @Override
    public void onSuccess(ClassifyGoodsListBean classifyGoodsListBean) {
        try {
            if (200 == classifyGoodsListBean.getCode()) {
                // An empty page calls finishLoadMoreWithNoMoreData() on the refresh layout in refresh and load mode alike.
                if (classifyGoodsListBean.getDatas().size() == 0) {
                    ClassifyGoodsListFragment.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();
                }
                // Refresh mode hands the data to the adapter's setNewData(); other calls go to addData().
                if (ClassifyGoodsListFragment.isRefresh(fragment)) {
                    // In refresh mode an empty page installs the empty view before setNewData()
                    // runs. The view is inflated only once, stored on the fragment and reused on
                    // later empty refreshes.
                    if (classifyGoodsListBean.getDatas().size() == 0) {
                        if (ClassifyGoodsListFragment.getEmptyView(fragment) == null) {
                            // Inflating against the RecyclerView's parent with attachToRoot false
                            // gives the view that parent's layout parameters without adding it to
                            // the parent.
                            ClassifyGoodsListFragment.setEmptyView(fragment, LayoutInflater.from(fragment.attachedActivity).inflate(R.layout.view_not_content_layout, (ViewGroup) ClassifyGoodsListFragment.getRecyclerView(fragment).getParent(), false));
                        }
                        ClassifyGoodsListFragment.getAdapter(fragment).setEmptyView(ClassifyGoodsListFragment.getEmptyView(fragment));
                    }
                    ClassifyGoodsListFragment.getAdapter(fragment).setNewData(classifyGoodsListBean.getDatas());
                } else {
                    // A load-more page is appended after the existing items; an empty one appends
                    // nothing, and the no-more-data call above has already been made.
                    ClassifyGoodsListFragment.getAdapter(fragment).addData((Collection) classifyGoodsListBean.getDatas());
                }
            }
        } finally {
            ClassifyGoodsListFragment.getRefreshLayout(fragment).finishLoadMore();
            ClassifyGoodsListFragment.getRefreshLayout(fragment).finishRefresh();
        }
    }
}
