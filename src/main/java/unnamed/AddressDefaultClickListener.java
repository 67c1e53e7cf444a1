/*
 * Handles a tap on an address row's default toggle: it logs the tap, then opens the adapter's edit
 * dialog for the bound address and row position with the default flag inverted.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.bean.AddressBean;

public class AddressDefaultClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final boolean isDefault;
    public final AddressBean address;
    public final int position;

    public AddressDefaultClickListener(AddressAdapter adapter, boolean isDefault, AddressBean address, int position) {
        this.adapter = adapter;
        this.isDefault = isDefault;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Logger4.log("设为默认地址", "设为默认地址");
        // The flag is captured when the listener is built, so the dialog gets the opposite of the
        // state at bind time, e.g. true becomes false.
        boolean isDefaultTag = !this.isDefault;
        AddressAdapter.showEditDialogFor(adapter, address, position, isDefaultTag);
    }
}
