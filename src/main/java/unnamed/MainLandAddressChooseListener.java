package unnamed;

import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;
import com.dorvotro.boshengstore.goodsDetail.fragment.MainLandAddressChouseFragment;

/**
 * Passes a mainland address on to the dialog's own address listener; the mainland picker has no
 * region ids, so those two go on empty.
 */
public class MainLandAddressChooseListener implements MainLandAddressChouseFragment.AddressListener {
    public final DialogFragment fragment;

    public MainLandAddressChooseListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddressSelected(String addressNamePro, String addressNameCity, String addressNameTown, String addressNameStreet,
                                  String addressNameNumber, String addressNamePerson, String addressNamePhone,
                                  String addressInfoZip, int i) {
        DialogFragment.getAddressListener(fragment).onAddressSelected(addressNamePro, addressNameCity, addressNameTown,
                addressNameStreet, addressNameNumber, addressNamePerson, addressNamePhone, addressInfoZip, i, "", "");
    }
}
