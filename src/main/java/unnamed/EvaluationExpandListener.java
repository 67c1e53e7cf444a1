/*
 * Reply listener that stores the replied-to comment id on the holder's TotalEvalutionActivity. It
 * then posts a ReplyRunnable carrying the reply text to that activity's UI thread.
 */
package unnamed;

import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

public class EvaluationExpandListener implements CommunityEvaluationAdapter.ReplyListener {
    public final EvaluationListCallback holder;

    public EvaluationExpandListener(EvaluationListCallback evaluationListCallback) {
        this.holder = evaluationListCallback;
    }

    @Override
    public void onReply(String commentId, String replyText) {
        TotalEvalutionActivity.setReplyCommentId(this.holder.activity, commentId);
        this.holder.activity.runOnUiThread(new ReplyRunnable(this, replyText));
    }
}
