/*
 * Click listener for one address row. It logs the event and starts EditAddressAvtivity from the
 * adapter's context, passing three extras: flag "0", the clicked AddressBean and the row position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.bean.AddressBean;

public class EditAddressClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final AddressBean addressBean;
    public final int position;

    public EditAddressClickListener(AddressAdapter addressAdapter, AddressBean addressBean, int i) {
        this.adapter = addressAdapter;
        this.addressBean = addressBean;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Logger4.log("编辑地址", "编辑地址");
        Intent intent = new Intent();
        intent.setClass(AddressAdapter.getContext(this.adapter), EditAddressAvtivity.class);
        intent.putExtra("flag", "0");
        // The bean goes in as a single extra, so AddressBean must match one of the object
        // overloads of Intent.putExtra.
        intent.putExtra("data", this.addressBean);
        intent.putExtra("position", this.position);
        AddressAdapter.getContext(this.adapter).startActivity(intent);
    }
}
