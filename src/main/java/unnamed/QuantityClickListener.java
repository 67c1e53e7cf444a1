/*
 * On click, opens a quantity-editing dialog prefilled with one cart product's current quantity,
 * picked by group and child position. It wires the dialog's cancel, confirm, cancel-action, submit
 * and dismiss hooks to helper objects that each receive this listener.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean;

public class QuantityClickListener implements View.OnClickListener {
    public final OldShopCarAdapter adapter;
    public final OldShopCarAdapter.ChildViewHolder callback;
    public final int groupPos;
    public final int childPos;

    public QuantityClickListener(final OldShopCarAdapter adapter, int groupPos, int childPos, OldShopCarAdapter.ChildViewHolder callback) {
        this.adapter = adapter;
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The positions index the page bean's data at click time, not at bind time. The quantity
        // is shown in string form, so 3 becomes "3".
        EditQuantityDialog dialog = new EditQuantityDialog(OldShopCarAdapter.getContext(this.adapter), String.valueOf(((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(this.adapter).getDataByID().get(this.groupPos)).getProductList().get(this.childPos)).getQuantity()));
        // Button labels come from string resources resolved through the adapter's context.
        dialog.setNegativeButton(OldShopCarAdapter.getContext(this.adapter).getString(R.string.qu_xiao), new QuantityCancelListener(this, dialog));
        dialog.setPositiveButton(OldShopCarAdapter.getContext(this.adapter).getString(R.string.que_ding), new ConfirmListener(this, dialog));
        dialog.setCancelAction(new InputSubmitCallback(this, dialog));
        dialog.setSubmitListener(new SearchSubmitListener(this, dialog));
        dialog.setOnDismissListener(new QuantityDismissListener(this));
        dialog.show();
    }
}
