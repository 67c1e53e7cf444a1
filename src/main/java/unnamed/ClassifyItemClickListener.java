/*
 * Item-click handler for the category product list: it reads the tapped row's product id and
 * starts ProductDetailsActivity with that id under the "productId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.base.search.Fragment.ClassifyListFragment;
import com.dorvotro.boshengstore.base.search.adapter.ClassifyListAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

/**
 * Opens the product details of the tapped category product.
 */
public class ClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ClassifyListFragment fragment;

    public ClassifyItemClickListener(ClassifyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The intent is built on the fragment's attachedActivity, but it is started through the
        // fragment itself.
        Intent intent = new Intent(fragment.attachedActivity, ProductDetailsActivity.class);
        // The adapter is cast to ClassifyListAdapter to read typed rows, and position is used
        // directly as an index into its getData() list.
        intent.putExtra("productId", ((ClassifyListAdapter) adapter).getData().get(position).getId());
        fragment.startActivity(intent);
    }
}
