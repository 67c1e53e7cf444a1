/*
 * Sends item clicks of the article's comment list to the detail screen's openTotalEvalutions.
 */
package unnamed;

import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

/**
 * A tapped comment opens all comments of the article.
 */
public class EvalutionClickListener implements CBaseRecyclerViewAdapter.OnItemClickListener {
    public final Community_detail_Activity activity;

    public EvalutionClickListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position is ignored, so every row leads to the same full list.
        Community_detail_Activity.openTotalEvalutions(activity);
    }
}
