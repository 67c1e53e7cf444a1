// A store header of the paged cart: opens that store's page.
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean;

/**
 * One listener per store header, bound to that header's group position.
 */
public class GroupClickListener implements View.OnClickListener {
    public final OldShopCarAdapter adapter;
    public final int groupPosition;

    public GroupClickListener(OldShopCarAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        // The group is read from pageBean at click time; a position past the list's end throws.
        OldShopCarPageBean.DataByIDBean group = adapter.pageBean.getDataByID().get(groupPosition);
        Intent intent = new Intent(adapter.context, AttentionStoreDetailsActivity.class);
        // The store page gets the store's id and name under these two keys.
        intent.putExtra("storeId", group.getId());
        intent.putExtra("storeName", group.getStoreName());
        adapter.context.startActivity(intent);
    }
}
