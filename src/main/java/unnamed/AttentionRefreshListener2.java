package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AttentionRefreshListener2 implements LoadMoreListener {
    public final AttentionStoreProductFragment fragment;

    public AttentionRefreshListener2(AttentionStoreProductFragment attentionStoreProductFragment) {
        this.fragment = attentionStoreProductFragment;
    }

    /**
     * The onLoadMore callback of LoadMoreListener calls the fragment's loadMore here.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AttentionStoreProductFragment.doLoadMore(this.fragment);
    }
}
