/*
 * Passes the refresh layout's load-more gesture on to the product list activity, which keeps the
 * paging state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more asks for the next page of the category's products.
 */
public class ClassigyLoadMoreListener implements OnLoadMoreListener {
    public final ClassigyProductListActivity activity;

    public ClassigyLoadMoreListener(ClassigyProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is not touched here, so ending the load-more indicator is up
        // to the activity.
        activity.loadNextPage();
    }
}
