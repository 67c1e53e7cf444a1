/*
 * Loads the next page of ReleaseArticleActivity's list when the refresh layout asks for more.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ReleaseArticleRefreshListener implements OnLoadMoreListener {

    public final ReleaseArticleActivity activity;

    public ReleaseArticleRefreshListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented and the has-more flag cleared before the request is
        // issued.
        ReleaseArticleActivity.incrementNextPageNum(activity);
        ReleaseArticleActivity.setHasMore(activity, false);
        ReleaseArticleActivity.requestGoodsPage(activity);

    }

}
