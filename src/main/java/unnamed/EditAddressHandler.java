/*
 * Handles message code 273 for the address editor. It copies the names and ids of the chosen
 * province, city and district beans into the activity's fields. It then writes the joined names
 * into the list row at index 2 and redraws that row. The three beans must be set before this
 * message arrives.
 */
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

        // Every other message code falls through untouched.
        switch (message.what) {
            case 273:
                EditAddressAvtivity.setProvinceName(activity, EditAddressAvtivity.getProvinceBean(activity).getName());
                EditAddressAvtivity.setCityName(activity, EditAddressAvtivity.getCityBean(activity).getName());
                EditAddressAvtivity.setCountyName(activity, EditAddressAvtivity.getDistrictBean(activity).getName());
                EditAddressAvtivity.setProvinceCode(activity, EditAddressAvtivity.getProvinceBean(activity).getId());
                EditAddressAvtivity.setCityCode(activity, EditAddressAvtivity.getCityBean(activity).getId());
                EditAddressAvtivity.setCountyCode(activity, EditAddressAvtivity.getDistrictBean(activity).getId());
                // Names are joined with single spaces, e.g. A, B and C give "A B C".
                String c = EditAddressAvtivity.getProvinceBean(activity).getName() + " " + EditAddressAvtivity.getCityBean(activity).getName() + " " + EditAddressAvtivity.getDistrictBean(activity).getName();
                ((AddAddressBean) EditAddressAvtivity.getBeanList(activity).get(2)).setContent(c);
                // Must use the same index as the row just updated, or the list shows stale text.
                EditAddressAvtivity.getAddressAdapter(activity).notifyItemChanged(2);
                break;

        }
        // Returning false lets the Handler's own handleMessage run as well, even after code 273.
        return false;
    }

}
