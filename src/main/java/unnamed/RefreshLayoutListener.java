/*
 * Connects the refresh layout's pull gesture to the address screen's static request method, and
 * holds nothing but the activity.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the address list reloads the addresses.
 */
public class RefreshLayoutListener implements OnRefreshListener {
    public final ManageAddressActivity activity;

    public RefreshLayoutListener(ManageAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is not passed on, so this call does not end the refresh
        // animation itself.
        ManageAddressActivity.requestAddresses(activity);
    }
}
