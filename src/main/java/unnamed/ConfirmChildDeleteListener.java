/*
 * Holds the adapter plus one reply's position and child position. On confirm it shows a loading
 * dialog and asks the server to delete that reply.
 */
package unnamed;

import android.app.Dialog;

/**
 * Confirm button of the delete dialog for a reply: deletes it, CommentDeleteCallback takes the answer.
 */
public class ConfirmChildDeleteListener implements Dialog2.ConfirmListener {
    public final CommunityEvaluationAdapter adapter;
    public final int position;
    public final int childPosition;
    public final Dialog2 dialog;

    public ConfirmChildDeleteListener(CommunityEvaluationAdapter adapter, int position, int childPosition, Dialog2 dialog) {
        this.adapter = adapter;
        this.position = position;
        this.childPosition = childPosition;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // The loading dialog is handed to deleteComment rather than being dismissed here.
        Dialog loadDialog = DialogUtil.showLoading(CommunityEvaluationAdapter.getContext(adapter), "加載中...");
        // position picks the top-level comment in the adapter bean's data, and childPosition picks
        // the reply in that comment's child list; the reply's community id and its own id are both
        // sent.
        ApiClient.getInstance().deleteComment(CommunityEvaluationAdapter.getContext(adapter), loadDialog,
                CommunityEvaluationAdapter.getBean(adapter).getDatas().get(position).getIChildCommentList().get(childPosition).getCommunityId(),
                CommunityEvaluationAdapter.getBean(adapter).getDatas().get(position).getIChildCommentList().get(childPosition).getId(),
                new CommentDeleteCallback(this));
    }
}
