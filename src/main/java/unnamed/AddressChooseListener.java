/*
 * Relays an address chosen in the Macao address picker to the listener exposed by the given
 * DialogFragment, passing all eleven values through unchanged and in the same order.
 */
package unnamed;

import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;
import com.dorvotro.boshengstore.goodsDetail.fragment.MacaoAddressChouseFragment;

public class AddressChooseListener implements MacaoAddressChouseFragment.AddressListener {
   public final DialogFragment fragment;
   public AddressChooseListener(DialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAddressSelected(String streetS, String streetname, String hao, String building,
                                 String floor, String sidePickHouse, String receiveName, String receivePhone,
                                 int addressId, String postalCode, String zipCode) {
      // The target listener is looked up on every call rather than stored, so a listener replaced
      // on the fragment after construction still gets the selection.
      DialogFragment.getAddressListener(fragment).onAddressSelected(streetS, streetname, hao, building,
              floor, sidePickHouse, receiveName, receivePhone, addressId, postalCode, zipCode);
   }
}
