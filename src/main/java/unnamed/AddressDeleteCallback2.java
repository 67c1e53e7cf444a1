/*
 * Starts an address deletion when the confirmation dialog starts. It first shows a loading dialog
 * through the adapter, then asks the API client to delete the address, and hands the result to an
 * AddressDeleteCallback built around this object.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBean;

public class AddressDeleteCallback2 implements Dialog2.Callback {


    public final AddressHolder holder;
    public final Dialog2 dialog;

    public AddressDeleteCallback2(AddressHolder holder, Dialog2 dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }


    @Override
    public void onStart() {
        AddressAdapter.setLoadingDialog(holder.adapter, DialogUtil.showLoading(
                AddressAdapter.getContext(holder.adapter), AddressAdapter.getContext(holder.adapter).getString(R.string.jia_zai_zhong___)));
        // The id is read from the holder's bean list at holder.position, so that entry must still
        // be in the list when onStart runs.
        ApiClient.getInstance().deleteAddress(AddressAdapter.getContext(holder.adapter), AddressAdapter.getLoadingDialog(holder.adapter),
                ((AddressBean.DatasBean) holder.bean.getDatas().get(holder.position)).getId(),
                new AddressDeleteCallback(this));
    }
}
