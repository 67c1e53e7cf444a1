/*
 * On pull-to-refresh of the shopping cart, reloads the cart and clears the selection: the
 * select-all box is unchecked and the total price is reset to 0.0.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新所做操作
 */
public class ShopCarRefreshListener implements OnRefreshListener {

    public final ShopCarFragmentByPage fragment;

    public ShopCarRefreshListener(ShopCarFragmentByPage fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ShopCarFragmentByPage.reloadData(fragment);
        //同时 已选的selected置为false
        ShopCarFragmentByPage.getSelectAllCheckBox(fragment).setChecked(false);//取消全选
        // The total is zeroed together with the unchecking, so the displayed total matches the
        // cleared selection.
        ShopCarFragmentByPage.setTotalPrice(fragment, 0.0);
    }
}
