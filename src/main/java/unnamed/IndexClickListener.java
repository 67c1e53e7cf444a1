/*
 * Binds a row position at creation. On click, it asks the CommunityEvaluationAdapter to show its
 * delete dialog for that position.
 */
package unnamed;

import android.view.View;

public class IndexClickListener implements View.OnClickListener {

    public final int position;
    public final CommunityEvaluationAdapter owner;

    public IndexClickListener(CommunityEvaluationAdapter o, int p) {
        owner = o;
        position = p;
    }

    @Override
    public void onClick(View v) {
        CommunityEvaluationAdapter.showDeleteGroupDialog(owner, position);
    }

}
