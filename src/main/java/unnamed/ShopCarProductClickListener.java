/*
 * Opens the product-details screen for one product row of the old shopping-cart adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvotro.boshengstore.bean.OldShopCarPageBean;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class ShopCarProductClickListener implements View.OnClickListener {
    /**
     * The group and child indexes are fixed when the listener is built. A click finds its product
     * by indexing the adapter's page bean at click time.
     */
    public final int childPosition;
    public final int groupPosition;
    public final OldShopCarAdapter shopCarAdapter;

    public ShopCarProductClickListener(OldShopCarAdapter shopCarAdapter, int groupPosition, int childPosition) {
        this.shopCarAdapter = shopCarAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(OldShopCarAdapter.getContext(this.shopCarAdapter), ProductDetailsActivity.class);
        // The product is read as
        // getDataByID().get(groupPosition).getProductList().get(childPosition). For example, group
        // 1 and child 0 give the first product of the second group. Its productId and skuInfoId go
        // into the intent as extras.
        intent.putExtra("productId", ((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(this.shopCarAdapter).getDataByID().get(this.groupPosition)).getProductList().get(this.childPosition)).getProductId());
        intent.putExtra("skuInfoId", ((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(this.shopCarAdapter).getDataByID().get(this.groupPosition)).getProductList().get(this.childPosition)).getSkuInfoId());
        Logger.log("qiowhduiqwhiqwud", ((OldShopCarPageBean.DataByIDBean.ProductListBean) ((OldShopCarPageBean.DataByIDBean) OldShopCarAdapter.getPageBean(this.shopCarAdapter).getDataByID().get(this.groupPosition)).getProductList().get(this.childPosition)).getProductId());
        // The details activity is started from the adapter's own context.
        OldShopCarAdapter.getContext(this.shopCarAdapter).startActivity(intent);
    }
}
