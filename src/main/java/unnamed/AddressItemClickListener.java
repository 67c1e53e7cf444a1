/*
 * Responds to a tap in the product page's address picker. The tapped AddressListBean's region
 * values, names, address type and detail are passed to setSelectedAddress. A one-line label is
 * then built from the activity's fields, shown in songzhiContent, and the address dialog is
 * dismissed. The label is read from provinceName, cityName and the other fields after
 * setSelectedAddress has been called.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.adapter.AddressListAdapter_1;
import com.dorvotro.boshengstore.bean.AddressListBean;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public AddressItemClickListener(NewYearVersion_ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressListBean bean = ((AddressListAdapter_1) adapter).getData().get(position);
        // With no pick-up station, the mainland receipt address supplies every value and the last
        // argument is an empty string. Otherwise the station's transport company supplies them and
        // the station name goes last.
        if (bean.getPickUpStation() == null) {
            NewYearVersion_ProductDetailsActivity.setSelectedAddress(this.activity, bean.getMainlandReceiptAddress().getProvinceValue(), bean.getMainlandReceiptAddress().getCityValue(), bean.getMainlandReceiptAddress().getCountryValue(), bean.getMainlandReceiptAddress().getTownValue(), bean.getMainlandReceiptAddress().getProvinceName(), bean.getMainlandReceiptAddress().getCityName(), bean.getMainlandReceiptAddress().getCountryName(), bean.getMainlandReceiptAddress().getTownName(), String.valueOf(bean.getAddressType()), bean.getMainlandReceiptAddress().getDetailAddress(), "");
        } else {
            NewYearVersion_ProductDetailsActivity.setSelectedAddress(this.activity, bean.getPickUpStation().getTransportCompany().getProvinceValue(), bean.getPickUpStation().getTransportCompany().getCityValue(), bean.getPickUpStation().getTransportCompany().getCountryValue(), bean.getPickUpStation().getTransportCompany().getTownValue(), bean.getPickUpStation().getTransportCompany().getProvinceName(), bean.getPickUpStation().getTransportCompany().getCityName(), bean.getPickUpStation().getTransportCompany().getCountryName(), bean.getPickUpStation().getTransportCompany().getTownName(), String.valueOf(bean.getAddressType()), bean.getPickUpStation().getTransportCompany().getDetailAddress(), bean.getPickUpStation().getName());
        }
        // deliveryType "0" picks remark2 and any other value picks remark1. deliveryFlag "0"
        // leaves the flag out, and any other value puts it between district and remark. Example:
        // province A, city B, district C, flag X, type "0" and remark2 R give "A B C X R".
        String addessStr = "";
        if ("0".equals(this.activity.deliveryType)) {
            if ("0".equals(this.activity.deliveryFlag)) {
                addessStr = this.activity.provinceName + " " + this.activity.cityName + " " + this.activity.districtName + " " + this.activity.remark2;
            } else {
                addessStr = this.activity.provinceName + " " + this.activity.cityName + " " + this.activity.districtName + " " + this.activity.deliveryFlag + " " + this.activity.remark2;
            }
        } else if ("0".equals(this.activity.deliveryFlag)) {
            addessStr = this.activity.provinceName + " " + this.activity.cityName + " " + this.activity.districtName + " " + this.activity.remark1;
        } else {
            addessStr = this.activity.provinceName + " " + this.activity.cityName + " " + this.activity.districtName + " " + this.activity.deliveryFlag + " " + this.activity.remark1;
        }
        this.activity.songzhiContent.setText(addessStr);
        NewYearVersion_ProductDetailsActivity.getAddressDialog(this.activity).dismiss();
    }
}
