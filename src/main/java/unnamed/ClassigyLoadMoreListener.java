package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more asks for the next page of the category's products.
 */
public class ClassigyLoadMoreListener implements LoadMoreListener {
    public final ClassigyProductListActivity activity;

    public ClassigyLoadMoreListener(ClassigyProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadNextPage();
    }
}
