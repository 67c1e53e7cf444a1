/*
 * Receives a province, city and district choice from the address picker and stores the three beans
 * on the owner's EditAddressAvtivity. It then sends message 0x111 to that activity's handler,
 * after the beans are set, so the handler sees the new selection.
 */
package unnamed;

import com.lljjcoder.AddressPickerListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;

public class PickerResultHandler extends AddressPickerListener {

    public final AddressActionListener owner;

    public PickerResultHandler(AddressActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        EditAddressAvtivity.setProvinceBean(owner.activity, province);
        EditAddressAvtivity.setCityBean(owner.activity, city);
        EditAddressAvtivity.setDistrictBean(owner.activity, district);
        EditAddressAvtivity.getHandler(owner.activity).sendEmptyMessage(0x111);
    }
}
