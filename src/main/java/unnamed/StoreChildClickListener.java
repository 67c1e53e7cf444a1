package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.ShopCarAdapter;
import com.dorvotro.boshengstore.bean.ShopCarBean;

/**
 * Child clicks of a store's goods list. A check click flips the product first, since the
 * fragment counts and prices from its new state; every click then goes to the store listener.
 */
public class StoreChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ShopCarAdapter adapter;

    public StoreChildClickListener(ShopCarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter goodsAdapter, View view, int position) {
        if (view.getId() == R.id.item_shop_car_check) {
            ShopCarBean.ProductListBean product = (ShopCarBean.ProductListBean) goodsAdapter.getData().get(position);
            product.setSelected(!product.isSelected());
        }
        ShopCarAdapter.getChildClickListener(adapter).onStoreItemClick(goodsAdapter, view, position);
    }
}
