// A product's check box in the paged cart: sets its chosen flag, the store's flag (all chosen) and tells the data listener.
package unnamed;

import android.widget.CompoundButton;

import com.dorvotro.boshengstore.bean.OldShopCarPageBean;

public class ChildCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OldShopCarAdapter adapter;
    /**
     * These positions fix the store group and the product within it when the listener is created.
     */
    public final int groupPosition;
    public final int childPosition;

    public ChildCheckedListener(OldShopCarAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        OldShopCarPageBean.DataByIDBean group = adapter.pageBean.getDataByID().get(groupPosition);
        // Skips all work when the model already holds this state, so setting the box from the
        // model triggers no data callback.
        if (group.getProductList().get(childPosition).getChildrenChoosen() == isChecked) {
            return;
        }
        group.getProductList().get(childPosition).setChildrenChoosen(isChecked);
        // The store is chosen only if every product is: e.g. true, false gives false. An empty
        // product list leaves all true.
        boolean all = true;
        for (OldShopCarPageBean.DataByIDBean.ProductListBean product : group.getProductList()) {
            all = all && product.getChildrenChoosen();
        }
        group.setGroupChoosen(all);
        // The listener gets the whole page bean, not just this group.
        if (adapter.dataListener != null) {
            adapter.dataListener.onDataChanged(adapter.pageBean);
        }
    }
}
