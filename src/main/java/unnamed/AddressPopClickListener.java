/*
 * Reacts to taps inside the address bottom popup on behalf of the owner's AddressEditActivity,
 * dispatching on the tapped view's id. The close button and confirm do nothing here. The look icon
 * and look text start a fine-location permission request, whose outcome goes to a
 * LocationPermissionListener wrapping this listener. Every other id is treated as choosing an
 * address row, and that row's bean is copied into the activity's fields.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.CustomPopup.AddressBottomPop;
import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBottomPopBean;

public class AddressPopClickListener implements AddressBottomPop.OnAddressSelectListener {
    public final AddressEditHolder owner;

    public AddressPopClickListener(AddressEditHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(View view, AddressBottomPopBean addressBottomPopBean) {
        switch (view.getId()) {
            case R.id.pop_address_bottom_close:
                break;
            case R.id.pop_address_bottom_look_icon:
            case R.id.pop_address_bottom_look:
                //打开位置信息
                PermissionRequest permissionRequest = new PermissionRequest(this.owner.activity);
                permissionRequest.permission("android.permission.ACCESS_FINE_LOCATION")
                        .request(new LocationPermissionListener(this));
                break;
            case R.id.confirm:
                break;
            default:
                // Row selection copies the chosen id and shows the name in mAddress. It then
                // stores province, city, country and town as name/value pairs, plus the company
                // name, all taken from getTransportCompany(). The bean and its transport company
                // must be non-null here, or this branch throws NullPointerException.
                AddressEditActivity.setAddressId(owner.activity, addressBottomPopBean.getId());
                owner.activity.mAddress.setText(addressBottomPopBean.getName());
                AddressEditActivity.setProvinceName(owner.activity, addressBottomPopBean.getTransportCompany().getProvinceName());
                AddressEditActivity.setProvinceValue(owner.activity, addressBottomPopBean.getTransportCompany().getProvinceValue());
                AddressEditActivity.setCityName(owner.activity, addressBottomPopBean.getTransportCompany().getCityName());
                AddressEditActivity.setCityValue(owner.activity, addressBottomPopBean.getTransportCompany().getCityValue());
                AddressEditActivity.setCountryName(owner.activity, addressBottomPopBean.getTransportCompany().getCountryName());
                AddressEditActivity.setCountryValue(owner.activity, addressBottomPopBean.getTransportCompany().getCountryValue());
                AddressEditActivity.setTownName(owner.activity, addressBottomPopBean.getTransportCompany().getTownName());
                AddressEditActivity.setTownValue(owner.activity, addressBottomPopBean.getTransportCompany().getTownValue());
                AddressEditActivity.setCompanyName(owner.activity, addressBottomPopBean.getTransportCompany().getName());
                break;
        }
    }
}
