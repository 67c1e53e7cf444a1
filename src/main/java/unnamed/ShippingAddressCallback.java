/* The JD product page's address dialog: lists the user's addresses. */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.util.List;

/**
 * Subscriber that feeds the address dialog's adapter; errors get ErrorSubscriber's own handling,
 * since onError is not overridden.
 */
public class ShippingAddressCallback extends ErrorSubscriber<List<AddressListBean>> {
    public final ProductDetailsActivity activity;

    public ShippingAddressCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(List<AddressListBean> list) {
        // setNewData replaces the adapter's rows with this list, so each answer shows only the
        // latest addresses.
        activity.addressAdapter.setNewData(list);
    }
}
