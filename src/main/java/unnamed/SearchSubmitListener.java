/*
 * On confirm in the quantity dialog, passes the dialog's edit field and trimmed text to the cart
 * adapter's decreaseQuantity, with the click listener's group position, child position and
 * callback.
 */
package unnamed;

public class SearchSubmitListener implements EditQuantityDialog.Callback {
    public final QuantityClickListener owner;
    public final EditQuantityDialog dialog;

    public SearchSubmitListener(QuantityClickListener owner, EditQuantityDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        OldShopCarAdapter.decreaseQuantity(owner.adapter, null, dialog.getEditText(), dialog.getEditText().getText().toString().trim(), owner.groupPos, owner.childPos, owner.callback);
    }
}
