// Cancel of the paged cart's quantity dialog: closes it.
package unnamed;

import android.view.View;

/**
 * Only dismisses the dialog, without reading or sending the typed quantity, so the row's stored
 * quantity and the server stay unchanged.
 */
public class QuantityCancelListener implements View.OnClickListener {
    public final QuantityClickListener owner;
    public final EditQuantityDialog dialog;

    public QuantityCancelListener(QuantityClickListener owner, EditQuantityDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
