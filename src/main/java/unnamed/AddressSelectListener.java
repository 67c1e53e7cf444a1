package unnamed;

import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;
import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;

/**
 * Region picked in the address dialog: the region becomes the page's delivery region (province
 * and city ids as the first two codes), the deliver-to text shows it, and the dialog closes.
 */
public class AddressSelectListener implements DialogFragment.AddressListener {
    public final NewYearVersion_ProductDetailsActivity activity;
    public final DialogFragment dialogFragment;

    public AddressSelectListener(NewYearVersion_ProductDetailsActivity activity, DialogFragment dialogFragment) {
        this.activity = activity;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onAddressSelected(String province, String city, String district, String street, String addressDetail,
                                  String addressNamePerson, String cellphone, String postCode, int type,
                                  String pregionId, String cregionId) {
        activity.submitSkuSelection(pregionId, cregionId, activity.deliveryCode3, activity.deliveryCode4,
                province, city, district, String.valueOf(type), "0", addressDetail, addressDetail);
        activity.songzhiContent.setText(province + " " + city + " " + district + " " + street);
        dialogFragment.dismiss();
    }
}
