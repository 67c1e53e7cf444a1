package unnamed;

import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailFragment;
import com.dorvotro.boshengstore.bean.ShopDetailInfoBean;

/**
 * Keeps the store's details and fills the header with them.
 */
public class StoreInfoCallback extends TypeCapture<ShopDetailInfoBean> {
    public final ShopDetailFragment fragment;

    public StoreInfoCallback(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess(ShopDetailInfoBean bean) {
        // Only a filled answer is kept, so bindDetail does not ask again in a loop.
        if (bean.getCode() == 200 && bean.getDataByID() != null) {
            fragment.detailInfo = bean;
            fragment.bindDetail();
        }
    }
}
