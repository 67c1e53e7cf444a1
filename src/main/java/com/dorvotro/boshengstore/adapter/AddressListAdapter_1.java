/*
 * Binds each AddressListBean to a row with name, phone and one address line; unlike
 * AddressListAdapter it has no click target and no default badge.
 */
package com.dorvotro.boshengstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressListBean;

public class AddressListAdapter_1 extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressListAdapter_1() {
        super(R.layout.item_address_list_1);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressListBean item) {
        helper
                .setText(R.id.item_address_list_name, item.getName())
                .setText(R.id.item_address_list_phone, item.getPhoneNumber());
        if (item.getAddressType() == 0) {
            // For type 0 the second part comes from the station's transport company detail
            // address, not from the station's own address.
            helper.setText(R.id.item_address_list_address, item.getPickUpStation().getName() + " " + item.getPickUpStation().getTransportCompany().getDetailAddress());
        } else {
            String address = "0".equals(item.getMainlandReceiptAddress().getTownName()) ? "" : item.getMainlandReceiptAddress().getTownName();
            // There is no line break here: with a town of "0" blanked, province P, city C, county
            // X and detail D give "P C X D".
            helper.setText(R.id.item_address_list_address, item.getMainlandReceiptAddress().getProvinceName() + " " + item.getMainlandReceiptAddress().getCityName() + " " + item.getMainlandReceiptAddress().getCountryName() + " " + address + item.getMainlandReceiptAddress().getDetailAddress());
        }

    }
}
