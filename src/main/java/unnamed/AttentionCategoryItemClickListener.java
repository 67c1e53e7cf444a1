/*
 * Opens the product list for a followed store category when a row in the fragment's list is
 * tapped, passing that row's category id and name as extras.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.ClassigyProductListActivity;
import com.dorvotro.boshengstore.Mine.fragment.AttentionStoreClassifyFragment;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;

public class AttentionCategoryItemClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener {
    public final AttentionStoreClassifyFragment fragment;

    public AttentionCategoryItemClickListener(AttentionStoreClassifyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(int position) {
        Logger4.log("点击事件", "点击了");
        // Position indexes the adapter's current data list, so it must match what the list shows;
        // the same item is read again below for the name.
        String id=AttentionStoreClassifyFragment.getAdapter(fragment).getDatas().get(position).getId();
        Intent intent=new Intent();
        intent.putExtra("StoreCategoryId",id);
        intent.putExtra("categoryName", AttentionStoreClassifyFragment.getAdapter(fragment).getDatas().get(position).getName());
        intent.setClass(fragment.getActivity(), ClassigyProductListActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
