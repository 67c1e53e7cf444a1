/*
 * Hands a SmartRefreshLayout load-more pull on to the AttentionStoreProductFragment given at
 * construction. The layout calls onLoadMore, which passes that fragment to the static doLoadMore.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class AttentionRefreshListener2 implements OnLoadMoreListener {
    public final AttentionStoreProductFragment fragment;

    public AttentionRefreshListener2(AttentionStoreProductFragment attentionStoreProductFragment) {
        this.fragment = attentionStoreProductFragment;
    }

    /**
     * The onLoadMore callback of OnLoadMoreListener calls the fragment's loadMore here.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used here. Only the stored fragment reaches
        // doLoadMore.
        AttentionStoreProductFragment.doLoadMore(this.fragment);
    }
}
