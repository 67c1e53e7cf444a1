/*
 * Turns a tap on a row of the article's goods list into a product screen, passed the id of the
 * product at that row.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

/**
 * A tapped goods row of the article opens that product.
 */
public class ProductClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener {
    public final Community_detail_Activity activity;

    public ProductClickListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        // position indexes the products of the loaded details bean, so the adapter's rows must
        // match that list one for one and in the same order.
        intent.putExtra("productId", Community_detail_Activity.getDetailsBean(activity).getDataByID().getProducts().get(position).getId());
        activity.startActivity(intent);
    }
}
