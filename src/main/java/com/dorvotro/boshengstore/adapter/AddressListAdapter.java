/*
 * Binds each saved AddressListBean to a row with name, phone, a default-address badge and one
 * address line built from either its pick-up station or its mainland receipt address.
 */
package com.dorvotro.boshengstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressListBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressListAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressListBean item) {
        helper
                .addOnClickListener(new int[]{R.id.imageView5})
                .setText(R.id.item_address_list_name, item.getName())
                .setText(R.id.item_address_list_phone, item.getPhoneNumber())
                .setVisible(R.id.item_address_list_default, item.isIsDefaultAddress());
        // Type 0 shows the station's name and address; any other value reads
        // getMainlandReceiptAddress.
        if (item.getAddressType() == 0) {
            helper.setText(R.id.item_address_list_address, item.getPickUpStation().getName() + " " + item.getPickUpStation().getAddress());
        } else {
            // A town name of "0" is blanked, so province P, city C and county X give "P C X "
            // followed by a line break and the detail address.
            String address = "0".equals(item.getMainlandReceiptAddress().getTownName()) ? "" : item.getMainlandReceiptAddress().getTownName();
            helper.setText(R.id.item_address_list_address, item.getMainlandReceiptAddress().getProvinceName() + " " + item.getMainlandReceiptAddress().getCityName() + " " + item.getMainlandReceiptAddress().getCountryName() + " " + address + "\n" + item.getMainlandReceiptAddress().getDetailAddress());
        }

    }
}
