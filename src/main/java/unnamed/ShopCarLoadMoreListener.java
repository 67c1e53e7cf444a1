/*
 * Connects SmartRefreshLayout's load-more event to the paged cart fragment: each pull past the end
 * calls loadNextPage, and the refresh layout passed in is not touched here.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more asks for the next page of the cart.
 */
public class ShopCarLoadMoreListener implements OnLoadMoreListener {
    public final ShopCarFragmentByPage fragment;

    public ShopCarLoadMoreListener(ShopCarFragmentByPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadNextPage();
    }
}
