/*
 * Handles a tap on a product in the community detail screen's goods popup: it opens the product
 * details screen with that product's id as "productId" and then dismisses the popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

 public class CommunityProductClickListener implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Reaches the community detail activity through its activity field.
     */
    public final BuyClickListener owner;

    public CommunityProductClickListener(BuyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(Community_detail_Activity.getPageContext(owner.activity), ProductDetailsActivity.class);
        // position indexes the detail bean's product list, so it must match the items the tapped
        // adapter shows.
        intent.putExtra("productId", ((CommunityDetailsBean.DataByIDBean.ProductsBean) Community_detail_Activity.getDetailsBean(owner.activity).getDataByID().getProducts().get(position)).getId());
        owner.activity.startActivity(intent);
        // The popup is closed only after the new screen has been launched.
        Community_detail_Activity.getGoodsPopup(owner.activity).dismiss();

    }
}
