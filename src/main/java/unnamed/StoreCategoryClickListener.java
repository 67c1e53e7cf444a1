package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.dorvotro.boshengstore.Mine.adapter.AttentionStoreClassifyAdapter;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.bean.AttentionStoreClassifyBean;

/**
 * A cell of a store category row's grid: opens that child category's product list. The grid shows
 * the row's child categories, so the tapped position indexes that row's getChildStoreCategoryList().
 */
public class StoreCategoryClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener {
    public final AttentionStoreClassifyAdapter adapter;
    public final AttentionStoreClassifyBean data;
    public final int row;

    public StoreCategoryClickListener(AttentionStoreClassifyAdapter adapter, AttentionStoreClassifyBean data, int row) {
        this.adapter = adapter;
        this.data = data;
        this.row = row;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(AttentionStoreClassifyAdapter.getContext(adapter), ClassigyProductListActivity.class);
        intent.putExtra("StoreCategoryId", data.getDatas().get(row).getChildStoreCategoryList().get(position).getId());
        intent.putExtra("categoryName", data.getDatas().get(row).getChildStoreCategoryList().get(position).getName());
        AttentionStoreClassifyAdapter.getContext(adapter).startActivity(intent);
    }
}
