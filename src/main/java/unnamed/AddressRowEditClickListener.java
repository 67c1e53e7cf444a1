package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.bean.AddressBean;

/**
 * A row's edit button: opens the form in edit mode (flag "0") with the list and the row's
 * position, as request 1, whose result the manage screen reloads on.
 */
public class AddressRowEditClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final AddressBean bean;
    public final int position;

    public AddressRowEditClickListener(AddressAdapter adapter, AddressBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AddressAdapter.getContext(adapter), EditAddressAvtivity.class);
        intent.putExtra("flag", "0");
        intent.putExtra("data", bean);
        intent.putExtra("position", position);
        ((Activity) AddressAdapter.getContext(adapter)).startActivityForResult(intent, 1);
    }
}
