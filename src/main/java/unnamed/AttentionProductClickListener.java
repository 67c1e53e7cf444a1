/*
 * Opens the product details screen for the tapped item in the followed-products list, passing that
 * item's id as the "productId" extra.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.shopCar.activity.ProductDetailsActivity;

public class AttentionProductClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener {

    public final AttentionStoreProductFragment fragment;

    public AttentionProductClickListener(AttentionStoreProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        DebugLog.log("点击事件", "点击事件");
        // 点击跳转至商品详情
        Intent intent = new Intent();
        // The fragment's attached activity serves as the Intent's context, so this must run while
        // the fragment is attached.
        intent.setClass(fragment.getAttachedActivity(), ProductDetailsActivity.class);
        // Reads the id from the adapter's current data at the clicked position; position must be a
        // valid index into that data.
        intent.putExtra("productId", AttentionStoreProductFragment.getAdapter(fragment).getDatas().get(position).getId());
        fragment.startActivity(intent);
    }
}
