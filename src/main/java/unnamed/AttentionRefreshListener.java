/*
 * Bridges a pull-to-refresh gesture to the attention store product fragment: the refresh layout
 * calls onRefresh, which hands all the work to the fragment's static doRefresh.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AttentionRefreshListener implements  OnRefreshListener{
    public final AttentionStoreProductFragment fragment;

    public AttentionRefreshListener(AttentionStoreProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the stored fragment is passed on; the refreshLayout argument is not used.
        AttentionStoreProductFragment.doRefresh(fragment);
    }
}
