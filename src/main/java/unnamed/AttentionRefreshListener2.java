package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;

public class AttentionRefreshListener2 implements LoadMoreListener {
    public final AttentionStoreProductFragment fragment;

    public AttentionRefreshListener2(AttentionStoreProductFragment attentionStoreProductFragment) {
        this.fragment = attentionStoreProductFragment;
    }

    /**
     * The onRefresh callback of LoadMoreListener calls the fragment's loadMore here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AttentionStoreProductFragment.loadMore(this.fragment);
    }
}
