package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.adapter.AddAddressAdapter;

/**
 * A tap on a row's content: the region row (2) opens the picker, the default row (4) the yes/no
 * choice; the text rows take the tap as input.
 */
public class AddAddressClickListener implements View.OnClickListener {
    public final AddAddressAdapter adapter;
    public final int position;

    public AddAddressClickListener(AddAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position == 2) {
            AddAddressAdapter.getActionListener(adapter).onConfirm();
        } else if (position == 4) {
            AddAddressAdapter.getActionListener(adapter).onCancel();
        }
    }
}
