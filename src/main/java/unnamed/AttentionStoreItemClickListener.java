/*
 * Opens the details screen for a followed store when a list row is tapped. The row position
 * indexes the data list of the bean captured at construction, and that entry's id, name and logo
 * path are passed as extras. The details screen is started for a result.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreActivity;
import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;
import com.dorvotro.boshengstore.Mine.adapter.AttentionStoreAdapter;
import com.dorvotro.boshengstore.bean.AttentionStoreBean;

public class AttentionStoreItemClickListener implements AttentionStoreAdapter.ItemClickListener {
    public final AttentionStoreActivity activity;
    public final AttentionStoreBean bean;

    public AttentionStoreItemClickListener(AttentionStoreActivity activity, AttentionStoreBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(activity, AttentionStoreDetailsActivity.class);
        // Position must be a valid index into getDatas(); List.get throws for an out-of-range
        // value. The list is fetched again for each extra.
        intent.putExtra("storeId", bean.getDatas().get(position).getId());
        intent.putExtra("storeName", bean.getDatas().get(position).getStoreName());
        intent.putExtra("storeHeadImageUrl", bean.getDatas().get(position).getStoreLogoPath());
        // Request code 1 lets the activity's onActivityResult recognise the return from this
        // screen.
        activity.startActivityForResult(intent, 1);
    }
}
