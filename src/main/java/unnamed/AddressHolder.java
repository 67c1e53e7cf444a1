/*
 * Built per row with its adapter, bean and position. A click opens a Dialog2 with confirm and
 * cancel buttons, and only the confirm button passes on to the delete callback.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBean;

/**
 * A row's delete button: asks to confirm, then AddressDeleteCallback2 deletes the row's address.
 */
public class AddressHolder implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final AddressBean bean;
    /**
     * This holds the same object as bean; both are kept for the callback that reads this holder.
     */
    public final AddressBean addressBean;
    public final int position;

    public AddressHolder(AddressAdapter adapter, AddressBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.addressBean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog uses the adapter's context, while its texts come from the clicked view's
        // context.
        Dialog2 dialog = new Dialog2(AddressAdapter.getContext(adapter));
        dialog.setMessageText(v.getContext().getString(R.string.que_ding_shan_chu_gai_di_zhi_));
        // The confirm callback gets this holder for the row's data and the dialog so it can close
        // it.
        dialog.addButton(v.getContext().getString(R.string.que_ding), new AddressDeleteCallback2(this, dialog));
        // Cancel only dismisses; nothing is sent.
        dialog.addButton(v.getContext().getString(R.string.qu_xiao), (Dialog2.OnCloseListener) dialog::dismiss);
        dialog.show();
    }
}
