// Confirm of the paged cart's quantity dialog: sends the typed quantity (one at least) and closes it.
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class ConfirmListener implements View.OnClickListener {
    public final QuantityClickListener owner;
    public final EditQuantityDialog dialog;

    public ConfirmListener(QuantityClickListener owner, EditQuantityDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String num = dialog.getEditText().getText().toString().trim();
        if (!TextUtils.isEmpty(num) && Long.valueOf(num) > 0) {
            owner.adapter.updateQuantity(num, owner.groupPos, owner.childPos);
        }
        dialog.dismiss();
    }
}
