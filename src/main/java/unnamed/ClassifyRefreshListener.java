/*
 * Connects pull-to-refresh to the classify fragment. Each refresh the layout reports is handed to
 * the fragment's static doRefresh, and the refreshLayout argument itself is not passed on.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ClassifyRefreshListener implements OnRefreshListener {
    public final AttentionStoreClassifyFragment host;
    public ClassifyRefreshListener(AttentionStoreClassifyFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        AttentionStoreClassifyFragment.doRefresh(host);
    }
}
