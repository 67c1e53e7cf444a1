/*
 * Typed result handler for the after-sale list request. It reads and changes the fragment's
 * refresh layout, adapter and recycler through static getters. The fragment's refreshing flag
 * tells a pull-to-refresh apart from a load-more.
 */
package unnamed;

import android.view.LayoutInflater;

import com.dorvotro.boshengstore.Mine.fragment.RefundAfterSaleFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.RefundAfterSaleBean;

/**
 * One page of the after-sale list: page 1 replaces the rows (an empty one shows the empty view),
 * a further page is appended (an empty one ends paging).
 */
public class RefundListCallback extends TypeCapture<RefundAfterSaleBean> {
    public final RefundAfterSaleFragment fragment;

    public RefundListCallback(RefundAfterSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RefundAfterSaleBean bean) {
        // Both animations stop first, whatever the code, so neither spinner stays on after a
        // non-200 answer.
        RefundAfterSaleFragment.getRefreshLayout(fragment).finishRefresh();
        RefundAfterSaleFragment.getRefreshLayout(fragment).finishLoadMore();
        // A non-200 answer leaves the rows untouched.
        if (bean.getCode() != 200) {
            return;
        }
        if (RefundAfterSaleFragment.getRefreshing(fragment)) {
            if (bean.getDatas().isEmpty()) {
                // The empty view is inflated with the recycler as its layout parent but not
                // attached (false); the adapter shows it once setNewData receives the empty list.
                RefundAfterSaleFragment.getRefundAdapter(fragment).setEmptyView(RefundAfterSaleFragment.setEmptyView(fragment, LayoutInflater.from(fragment.getAttachedActivity())
                        .inflate(R.layout.view_not_content_layout, RefundAfterSaleFragment.getRecyclerView(fragment), false)));
            }
            RefundAfterSaleFragment.getRefundAdapter(fragment).setNewData(bean.getDatas());
        } else if (bean.getDatas().isEmpty()) {
            // An empty further page marks the end of the data, so the layout stops offering
            // load-more.
            RefundAfterSaleFragment.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();
        } else {
            RefundAfterSaleFragment.getRefundAdapter(fragment).addData(bean.getDatas());
        }
    }

    @Override
    public void onError(Exception e) {
        // Only the animations stop; the rows stay as they were and no message is shown.
        RefundAfterSaleFragment.getRefreshLayout(fragment).finishRefresh();
        RefundAfterSaleFragment.getRefreshLayout(fragment).finishLoadMore();
    }
}
