package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;
import com.dorvotro.boshengstore.shopCar.ShopCarFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Fills the cart list from the answer: the store rows and the row of goods no longer on sale, the
 * selected count, the select-all icon and the total of the selected goods. With no rows, or when
 * the request fails (not logged in), the list shows the fragment's empty view.
 */
public class LoadCartSubscriber extends ErrorSubscriber<ShopCarBean> {
    public final ShopCarFragment fragment;

    public LoadCartSubscriber(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
    }

    @Override
    public void onNext(ShopCarBean bean) {
        fragment.mRefresh.finishRefresh();
        fragment.loadCount++;
        fragment.items.addAll(bean.getStoreList());
        fragment.updateCanAddDel(bean.getStoreList());
        // Count and total start from the selections the server kept.
        String price = "0.0";
        int all = 0;
        for (ShopCarBean.StoreListBean store : bean.getStoreList()) {
            if (store.getItemType() != 0) {
                continue;
            }
            for (ShopCarBean.ProductListBean p : store.getProductList()) {
                all++;
                if (p.isSelected()) {
                    fragment.selectedCount++;
                    price = new BigDecimal(price).add(new BigDecimal(p.getProductPrice()).multiply(new BigDecimal(p.getNum()))).toString();
                }
            }
        }
        fragment.allChecked = all > 0 && all == fragment.selectedCount;
        fragment.mCheck.setImageResource(fragment.allChecked ? R.drawable.address_chouse : R.drawable.address_check_un);
        fragment.updatePrice(price);
        fragment.refreshBottomBar();
        show();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.mRefresh.finishRefresh();
        show();
    }

    public void show() {
        fragment.bottomBar.setVisibility(fragment.items.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.adapter.setEmptyView(fragment.emptyView);
        fragment.adapter.setNewData(new ArrayList<>(fragment.items));
    }
}
