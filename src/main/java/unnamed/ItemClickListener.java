/*
 * Remembers the tapped row's position in the fragment, then opens the detail screen with that
 * row's bean as the "bean" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.community.fragment.CommunityListFragment;

/**
 * Opens the tapped article's detail; the list reloads on its result (request code 1).
 */
public class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CommunityListFragment fragment;

    public ItemClickListener(CommunityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityListFragment.setPosition(fragment, position);
        Intent intent = new Intent(fragment.getAttachedActivity(), Community_detail_Activity.class);
        // The bean comes from the adapter's current data at the same position, so position must
        // still be in range.
        intent.putExtra("bean", CommunityListFragment.getAdapter(fragment).getData().get(position));
        // Request code 1 is the code the fragment's result handling waits for.
        fragment.startActivityForResult(intent, 1);
    }
}
