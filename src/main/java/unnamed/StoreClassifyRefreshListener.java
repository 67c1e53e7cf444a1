/*
 * Load-more listener that forwards each load-more event to
 * AttentionStoreClassifyFragment.doLoadMore for its fragment.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class StoreClassifyRefreshListener implements OnLoadMoreListener {
    public final AttentionStoreClassifyFragment fragment;

    public StoreClassifyRefreshListener(AttentionStoreClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The RefreshLayout argument is not used here.
        AttentionStoreClassifyFragment.doLoadMore(fragment);
    }
}
