// The minus button of a product in the paged cart.
package unnamed;

import android.view.View;

/**
 * The row's positions are captured when it is bound, while the quantity is read from the holder's
 * text only at click time.
 */
public class SubtractClickListener implements View.OnClickListener {
    public final OldShopCarAdapter adapter;
    public final OldShopCarAdapter.ChildViewHolder holder;
    public final int groupPosition;
    public final int childPosition;

    public SubtractClickListener(OldShopCarAdapter adapter, OldShopCarAdapter.ChildViewHolder holder, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.holder = holder;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // Passes the trimmed text currently shown as the current quantity, together with the
        // holder, to the adapter's decrease logic.
        adapter.decreaseQuantity(holder.quantityText, null, holder.quantityText.getText().toString().trim(), groupPosition, childPosition, holder);
    }
}
