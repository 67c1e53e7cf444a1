// The paged cart's quantity dialog closed: the list shows the quantities again.
package unnamed;

import android.content.DialogInterface;

public class QuantityDismissListener implements DialogInterface.OnDismissListener {
    public final QuantityClickListener owner;

    public QuantityDismissListener(QuantityClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.adapter.notifyDataSetChanged();
    }
}
