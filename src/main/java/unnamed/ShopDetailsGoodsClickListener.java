/*
 * Opens ProductDetailsActivity for the tapped goods item, passing the item's id as the productId
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailsGoodsSortFragment;
import com.dorvotro.boshengstore.base.search.adapter.ShopDetailLeftAdapter;
import com.dorvotro.boshengstore.bean.ShopDetailLeftBean;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

import java.util.List;

public class ShopDetailsGoodsClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ShopDetailsGoodsSortFragment fragment;

    public ShopDetailsGoodsClickListener(ShopDetailsGoodsSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The adapter must be a ShopDetailLeftAdapter or the cast throws ClassCastException; i
        // indexes its current data list.
        List<ShopDetailLeftBean.DatasBean> datas = ((ShopDetailLeftAdapter)adapter).getData();
        // The fragment's attachedActivity serves as the Intent's context, and the fragment itself
        // starts the activity.
        Intent intent1 = new Intent(fragment.attachedActivity, ProductDetailsActivity.class);
        intent1.putExtra("productId", datas.get(i).getId());
        fragment.startActivity(intent1);
    }
}
