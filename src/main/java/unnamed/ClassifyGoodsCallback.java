/*
 * Typed callback for one page of a category's goods. It reads the activity's isRefreshing flag to
 * choose between replacing and appending rows, and drives the activity's refresh layout and
 * adapter directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ClassifyGoodsListBean;
import com.dorvotro.boshengstore.homePage.activity.ClassifyGoodsActivity;

/**
 * Puts a page of the category's goods into ClassifyGoodsActivity's list: a refresh replaces it (with
 * the empty view when there are none), a later page appends; an empty page means no more data.
 */
public class ClassifyGoodsCallback extends TypeCapture<ClassifyGoodsListBean> {
    public final ClassifyGoodsActivity activity;

    public ClassifyGoodsCallback(ClassifyGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Both indicators stop on error so neither spinner keeps running; the list stays
        // unchanged.
        activity.refreshLayout.finishLoadMore();
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(ClassifyGoodsListBean bean) {
        // Both indicators are stopped before the code is checked, whichever gesture started the
        // load.
        activity.refreshLayout.finishLoadMore();
        activity.refreshLayout.finishRefresh();
        if (bean.getCode() == 200 && bean.getDatas() != null) {
            // An empty page turns off further load-more even on a refresh, e.g. for a category
            // with no goods at all.
            if (bean.getDatas().size() == 0) {
                activity.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (activity.isRefreshing) {
                if (bean.getDatas().size() == 0) {
                    // The empty view is inflated once and reused. The list's parent supplies
                    // layout params, and attachToRoot false keeps it from being added there.
                    if (activity.emptyView2 == null) {
                        activity.emptyView2 = LayoutInflater.from(activity).inflate(R.layout.view_not_content_layout, (ViewGroup) activity.recyclerView.getParent(), false);
                    }
                    activity.adapter.setEmptyView(activity.emptyView2);
                }
                // setNewData replaces every row, so a refresh never keeps rows from an earlier
                // load.
                activity.adapter.setNewData(bean.getDatas());
            } else {
                activity.adapter.addData(bean.getDatas());
            }
        }
    }
}
