/*
 * Opens ProductDetailsActivity for the tapped product row of a ClassigyProductListActivity,
 * passing that product's id as the "productId" extra.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class ClassifyItemClickListener2 implements CBaseRecyclerViewAdapter.OnItemClickListener{
    public final ClassigyProductListActivity activity;

    public ClassifyItemClickListener2(ClassigyProductListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent=new Intent();
        // The target comes from the activity's exposed context, and position indexes the adapter's
        // current data list.
        intent.setClass(ClassigyProductListActivity.getContext(activity), ProductDetailsActivity.class);
        intent.putExtra("productId",ClassigyProductListActivity.getAdapter(activity).getDatas().get(position).getId());
        activity.startActivity(intent);
    }
}
