package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityListBean;
import com.dorvotro.boshengstore.community.fragment.CommunityListFragment;

import java.util.Collection;

public class CommunityListCallback extends TypeCapture<CommunityListBean> {
    public final CommunityListFragment fragment;

    public CommunityListCallback(CommunityListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors change no data; the refresh layout calls from onSuccess's finally are made here too.
     */
    @Override
    public void onError(Exception e) {
        CommunityListFragment.getRefreshLayout(fragment).finishRefresh();
        CommunityListFragment.getRefreshLayout(fragment).finishLoadMore();
    }

    @Override
    public void onSuccess(CommunityListBean communityListBean) {
        try {
            if (communityListBean.getCode() == 200) {
                // Refresh mode passes the data to setNewData() first, then the empty view when the page is
                // empty. The empty view is inflated once and reused.
                if (CommunityListFragment.isRefreshing(fragment)) {
                    CommunityListFragment.getAdapter(fragment).setNewData(communityListBean.getDatas());
                    if (communityListBean.getDatas().size() == 0) {
                        if (CommunityListFragment.getEmptyView(fragment) == null) {
                            CommunityListFragment.setEmptyView(fragment, LayoutInflater.from(fragment.attachedActivity).inflate(R.layout.view_not_content_layout, (ViewGroup) CommunityListFragment.getRecyclerView(fragment).getParent(), false));
                        }
                        CommunityListFragment.getAdapter(fragment).setEmptyView(CommunityListFragment.getEmptyView(fragment));
                    }
                } else {
                    // Unlike refresh mode, finishLoadMoreWithNoMoreData() is called here only when a load-more page comes
                    // back empty.
                    if (communityListBean.getDatas().size() == 0) {
                        CommunityListFragment.getRefreshLayout(fragment).finishLoadMoreWithNoMoreData();
                    }
                    CommunityListFragment.getAdapter(fragment).addData((Collection) communityListBean.getDatas());
                }
            }
        } finally {
            CommunityListFragment.getRefreshLayout(fragment).finishRefresh();
            CommunityListFragment.getRefreshLayout(fragment).finishLoadMore();

        }
    }
}
