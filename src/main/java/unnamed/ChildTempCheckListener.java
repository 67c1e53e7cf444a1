// The stand-in check box of sold-out goods in the paged cart: it can't be checked; a click says they are sold out.
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.dorvotro.boshengstore.R;

public class ChildTempCheckListener implements View.OnClickListener {
    public final OldShopCarAdapter adapter;

    public ChildTempCheckListener(OldShopCarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((CheckBox) v).setChecked(false);
        adapter.toaster.show(adapter.context, adapter.context.getString(R.string.yi_shou_qing));
    }
}
