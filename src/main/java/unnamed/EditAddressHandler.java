package unnamed;

import android.os.Handler;
import android.os.Message;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.bean.AddAddressBean;

public class EditAddressHandler implements Handler.Callback {
    public final EditAddressAvtivity activity;

    public EditAddressHandler(EditAddressAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {

        switch (message.what) {
            case 273:
                EditAddressAvtivity.setProvinceName(activity, EditAddressAvtivity.getProvince(activity).getName());
                EditAddressAvtivity.setCityName(activity, EditAddressAvtivity.getCity(activity).getName());
                EditAddressAvtivity.setDistrictName(activity, EditAddressAvtivity.getDistrict(activity).getName());
                EditAddressAvtivity.setProvinceId(activity, EditAddressAvtivity.getProvince(activity).getId());
                EditAddressAvtivity.setCityId(activity, EditAddressAvtivity.getCity(activity).getId());
                EditAddressAvtivity.setDistrictId(activity, EditAddressAvtivity.getDistrict(activity).getId());
                String c = EditAddressAvtivity.getProvince(activity).getName() + " " + EditAddressAvtivity.getCity(activity).getName() + " " + EditAddressAvtivity.getDistrict(activity).getName();
                ((AddAddressBean) EditAddressAvtivity.getItemList(activity).get(2)).setContent(c);
                EditAddressAvtivity.getAdapter(activity).notifyItemChanged(2);
                break;

        }
        return false;
    }

}
