/*
 * Submit handler for the quantity edit dialog. It calls OldShopCarAdapter.increaseQuantity with
 * null as the second argument, the dialog's EditText, the trimmed text of the owner's quantity
 * view, and the owner's group position, child position and callback.
 */
package unnamed;

import android.widget.EditText;

public class InputSubmitCallback implements EditQuantityDialog.OnSubmitListener {
    public final QuantityClickListener owner;
    public final EditQuantityDialog dialog;

    public InputSubmitCallback(QuantityClickListener quantityClickListener, EditQuantityDialog editQuantityDialog) {
        this.owner = quantityClickListener;
        this.dialog = editQuantityDialog;
    }

    @Override
    public void onSubmit() {
        OldShopCarAdapter oldShopCarAdapter = this.owner.adapter;
        EditText editText = this.dialog.getEditText();
        String trim = this.owner.callback.quantityText.getText().toString().trim();
        QuantityClickListener quantityClickListener = this.owner;
        OldShopCarAdapter.increaseQuantity(oldShopCarAdapter, null, editText, trim, quantityClickListener.groupPos, quantityClickListener.childPos, quantityClickListener.callback);
    }
}
