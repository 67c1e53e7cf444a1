/*
 * Handles address-list item events for the address management screen by editing the shared
 * AddressBean data list in place. Deleting an address removes the matching entries and then posts
 * AddressRemovedRunnable to the UI thread. Changing the default rewrites the flags and redraws
 * through the adapter.
 */
package unnamed;

import android.app.Activity;

import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;
import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.bean.AddressBean;

import java.util.Iterator;

public class AddressActionHandler implements AddressAdapter.AddressItemListener {
    public final ManageAddressActivity activity;
    public final AddressBean addressBean;
    public final AddressAdapter addressAdapter;

    public AddressActionHandler(ManageAddressActivity activity, AddressBean addressBean, AddressAdapter addressAdapter) {
        this.activity = activity;
        this.addressBean = addressBean;
        this.addressAdapter = addressAdapter;
    }

    @Override
    public void onAddressSelected(String ids) {
        // Every entry whose id equals ids is removed, so duplicate ids all go. Removing through
        // the iterator avoids a ConcurrentModificationException.
        Iterator<AddressBean.DatasBean> iterator = this.addressBean.getDatas().iterator();
        while (iterator.hasNext()) {
            if (ids.equals(iterator.next().getId())) {
                iterator.remove();
            }
        }
        ((Activity) ManageAddressActivity.getContext(this.activity)).runOnUiThread(new AddressRemovedRunnable(this));
    }

    @Override
    public void onDefaultChanged(boolean isDefault, int pos) {
        // Clearing all flags first leaves at most one default: with pos 2 and isDefault false, no
        // entry stays default.
        for (int i = 0; i < this.addressBean.getDatas().size(); i++) {
            this.addressBean.getDatas().get(i).setIsDefaultAddress(false);
        }
        this.addressBean.getDatas().get(pos).setIsDefaultAddress(isDefault);
        this.addressAdapter.notifyDataSetChanged();
    }
}
