/*
 * On click, puts the fragment's content view back into its container and reloads the fragment.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;

public class StoreClassifyClickListener implements View.OnClickListener {

    public final AttentionStoreClassifyFragment fragment;

    public StoreClassifyClickListener(AttentionStoreClassifyFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Clearing first detaches the content view if it is already in the container, because
        // Android rejects adding a view that still has a parent.
        AttentionStoreClassifyFragment.getContainer(fragment).removeAllViews();
        AttentionStoreClassifyFragment.getContainer(fragment).addView(AttentionStoreClassifyFragment.getContentView(fragment));
        fragment.reload();
    }
}
