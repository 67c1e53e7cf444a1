/*
 * Item click handler for ShopDetailsGoodsSortFragment that opens the classify fragment on the
 * hosting SearchActivity for the clicked item's id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailsGoodsSortFragment;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;
import com.dorvotro.boshengstore.base.search.adapter.ShopDetailRightAdapter;
import com.dorvotro.boshengstore.bean.ShopDetailRightBean;

import java.util.List;

public class SortItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ShopDetailsGoodsSortFragment fragment;

    public SortItemClickListener(ShopDetailsGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The casts assume the adapter is a ShopDetailRightAdapter and the fragment's activity is
        // a SearchActivity; otherwise they throw ClassCastException. get throws if position falls
        // outside the list.
        List<ShopDetailRightBean.DatasBean> datasBeanList = ((ShopDetailRightAdapter) adapter).getData();
        ((SearchActivity) fragment.attachedActivity).showClassifyFragment(datasBeanList.get(position).getId());
    }
}
