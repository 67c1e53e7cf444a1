/*
 * Toggles one label in the popup, keeping the activity's labelChecks map and the row's check flag
 * in step before the row is redrawn.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** A row of the label popup: ticks the label, or takes the tick away. */
public class LabelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ReleaseArticleActivity activity;

    public LabelItemClickListener(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // remove returns the old entry. Say row 2 is tapped first: remove gives null, check is
        // true and 2 maps to true. On a second tap remove gives true, so check is false and the
        // entry stays gone.
        boolean check = activity.labelChecks.remove(position) == null;
        if (check) {
            activity.labelChecks.put(position, true);
        }
        activity.labelAdapter.getData().get(position).setCheck(check);
        adapter.notifyItemChanged(position);
    }
}
