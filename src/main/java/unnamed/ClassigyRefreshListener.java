/*
 * Passes the refresh layout's pull-down gesture on to the product list activity, which keeps the
 * paging state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh goes back to the first page of the category's products.
 */
public class ClassigyRefreshListener implements OnRefreshListener {
    public final ClassigyProductListActivity activity;

    public ClassigyRefreshListener(ClassigyProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is not touched here, so ending the refresh indicator is up to
        // the activity.
        activity.refreshProducts();
    }
}
