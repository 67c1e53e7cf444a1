/*
 * Handles taps on child views in the store search list: the tapped position indexes the shop
 * adapter's current data, and that store's id goes to the host activity's showShopDetailFragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment2;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.bean.SearchShopListBean;

/**
 * The row's enter button opens the tapped store in the hosting SearchActivity.
 */
public class ShopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SearchFragment2 fragment;

    public ShopItemChildClickListener(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reading from the adapter's own data keeps the position matched to the rows shown; the
        // host cast requires a SearchActivity.
        SearchShopListBean.DatasBean store = SearchFragment2.getShopAdapter(fragment).getData().get(position);
        ((SearchActivity) fragment.getActivity()).showShopDetailFragment(store.getId());
    }
}
