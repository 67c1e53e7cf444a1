/*
 * Toggles a shop group's chosen flag in the old cart page bean, sets each product's chosen flag to
 * match, then reports the whole page bean to the adapter's data listener. Every access goes back
 * through OldShopCarAdapter.getPageBean and the group at groupIndex.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.bean.OldShopCarPageBean;

public class ShopCarGroupClickListener implements View.OnClickListener {

    public final OldShopCarAdapter owner;
    /**
     * Index into the page bean's getDataByID list, fixed when the listener is created.
     */
    public final int groupIndex;


    public ShopCarGroupClickListener(OldShopCarAdapter owner, int groupIndex) {
        this.owner = owner;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onClick(View view) {
        boolean groupChoosen = ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex)).getGroupChoosen();
        if (groupChoosen) { //选中换未选中
            ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex)).setGroupChoosen(false);
            for (int pro = 0; pro < ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex)).getProductList().size(); pro++) {
                // Clearing the group keeps products whose stock is 0 or less chosen and clears the
                // rest: stocks [0, 5] give children [true, false].
                if (Long.valueOf(((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex))
                        .getProductList().get(pro)).getSkuStock()) <= 0) {
                    ((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex))
                            .getProductList().get(pro)).setChildrenChoosen(true);
                } else {
                    ((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex))
                            .getProductList().get(pro)).setChildrenChoosen(false);
                }
            }

        } else { //未选中换全选中
            ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex)).setGroupChoosen(true);
            // Choosing the group marks every product chosen, whatever its stock.
            for (int pro = 0; pro < ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex)).getProductList().size(); pro++) {
                ((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(owner).getDataByID().get(groupIndex))
                        .getProductList().get(pro)).setChildrenChoosen(true);
            }
        }

        // Runs after either branch, so the listener receives the updated bean on every click.
        OldShopCarAdapter.getDataListener(owner).onDataChanged(OldShopCarAdapter.getPageBean(owner));
    }
}
