/*
 * Receives the address chosen in the product detail address dialog, stores it on
 * ProductDetailsActivity, applies it and closes the dialog. saveAddressFrom gets daoLuZone
 * converted to a string and takes isAomenBooleanInStr before zipCode; applyAddressFrom runs after
 * the save.
 */
package unnamed;

import com.dorvotro.boshengstore.goodsDetail.activity.ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;

public class ProductDialogCallback implements DialogFragment.AddressListener {

    public final ProductDetailsActivity activity;
    public final DialogFragment fragment;

    public ProductDialogCallback(ProductDetailsActivity activity, DialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onAddressSelected(String name, String phone, String province, String cityName, String districtName, String streetTextView, String detail, String domesticAddressId, int daoLuZone, String zipCode, String isAomenBooleanInStr) {
        Logger4.logMessage("qoihwduiqwhd", "iquwgduyqwgd");

        ProductDetailsActivity.saveAddressFrom(activity, name, phone, province, cityName, districtName, streetTextView, detail, domesticAddressId, String.valueOf(daoLuZone), isAomenBooleanInStr, zipCode);

        Logger4.log("91283r9234yrt78998734te9r8t89", name + "====" + phone + "====" + province + "====" + cityName + "----" + districtName + "====" + streetTextView + "====" + detail + "====" + domesticAddressId + "====" + daoLuZone);
        ProductDetailsActivity.applyAddressFrom(activity);

        // The dialog is dismissed only if it exists and is still visible, so a dialog that is
        // already closed is left alone.
        if (fragment != null && fragment.isVisible()) {
            fragment.dismiss();
        }
    }

}
