/*
 * Toggles a row's tick in goodsCheckState, keyed by adapter position, then redraws only that row.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** A row of the goods popup: ticks it, or takes the tick away. */
public class GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReleaseArticleActivity activity;

    public GoodsItemClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A present key means ticked; unticking removes the key rather than storing false.
        if (activity.goodsCheckState.containsKey(position)) {
            activity.goodsCheckState.remove(position);
        } else {
            activity.goodsCheckState.put(position, true);
        }
        // Rebinds just this row so its mark follows the map.
        adapter.notifyItemChanged(position);
    }
}
