/*
 * Click listener that resets an AttentionStoreProductFragment's container to hold only its content
 * view and then calls loadData.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreProductFragment;

public class RefreshProductViewClickListener implements View.OnClickListener {
    public final AttentionStoreProductFragment fragment;

    public RefreshProductViewClickListener(AttentionStoreProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clearing the container first detaches the content view if it was already there, since
        // addView throws for a child that still has a parent.
        AttentionStoreProductFragment.getContainer(fragment).removeAllViews();
        AttentionStoreProductFragment.getContainer(fragment).addView(AttentionStoreProductFragment.getContentView(fragment));
        fragment.loadData();
    }
}
