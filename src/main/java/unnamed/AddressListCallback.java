/* The JD product page's first address: the user's default one (or the first), else the fallback region. */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;

import java.util.List;

/**
 * Subscribes to the address list and always ends with applyAddress, after either saving the chosen
 * address's region or falling back to useDefaultAddress.
 */
public class AddressListCallback extends ErrorSubscriber<List<AddressListBean>> {
    public final ProductDetailsActivity activity;
    /**
     * A one-element array shared with the caller, so the caller can read whether the list was
     * empty after this runs.
     */
    public final boolean[] isAddressEmpty;

    public AddressListCallback(ProductDetailsActivity activity, boolean[] isAddressEmpty) {
        this.activity = activity;
        this.isAddressEmpty = isAddressEmpty;
    }

    @Override
    public void onNext(List<AddressListBean> list) {
        // A null list counts as empty, the same as a list with no entries.
        isAddressEmpty[0] = list == null || list.isEmpty();
        if (isAddressEmpty[0]) {
            activity.useDefaultAddress();
        } else {
            // Starts from the first entry and switches to the first default one: [A, B(default),
            // C] picks B, and with no default A stays.
            AddressListBean address = list.get(0);
            for (AddressListBean each : list) {
                if (each.isIsDefaultAddress()) {
                    address = each;
                    break;
                }
            }
            // A pick-up station decides the source: the station's transport company region and the
            // station's name, or the mainland receipt address and an empty name.
            boolean pickUp = address.getPickUpStation() != null;
            AddressListBean.RegionAddressBean region = pickUp ? address.getPickUpStation().getTransportCompany() : address.getMainlandReceiptAddress();
            activity.saveAddress(region.getProvinceValue(), region.getCityValue(), region.getCountryValue(), region.getTownValue(),
                    region.getProvinceName(), region.getCityName(), region.getCountryName(), region.getTownName(),
                    String.valueOf(address.getAddressType()), region.getDetailAddress(), pickUp ? address.getPickUpStation().getName() : "");
        }
        // Runs on both branches, so the page is refreshed after either a saved or a fallback
        // address.
        activity.applyAddress();
    }
}
