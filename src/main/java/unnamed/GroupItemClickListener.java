/*
 * Reads the comment at groupPosition from the adapter's bean and passes its id and commenter name
 * to the adapter's reply listener.
 */
package unnamed;

import android.view.View;

/**
 * A tapped comment row starts a reply to that comment.
 */
public class GroupItemClickListener implements View.OnClickListener {
    public final CommunityEvaluationAdapter owner;
    public final int groupPosition;

    public GroupItemClickListener(CommunityEvaluationAdapter owner, int groupPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View view) {
        // The bean is fetched on each click, so the current data is used, not the data at bind
        // time.
        CommunityEvaluationAdapter.getReplyListener(owner).onReply(CommunityEvaluationAdapter.getBean(owner).getDatas().get(groupPosition).getId(),
                CommunityEvaluationAdapter.getBean(owner).getDatas().get(groupPosition).getCommentName());
    }
}
