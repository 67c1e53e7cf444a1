/*
 * Resets the paging state shared with GoodsPageCallback and asks for the first page again.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh in the goods popup starts again from page 1.
 */
public class GoodsRefreshCallback implements OnRefreshListener {
    public final ReleaseArticleActivity activity;

    public GoodsRefreshCallback(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the answer replace the rows instead of appending them; hasMore stays true
        // until an empty page arrives.
        activity.pageNum = 1;
        activity.hasMore = true;
        activity.loadGoodsPage();
    }
}
