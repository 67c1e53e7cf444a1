/*
 * Prepares the evaluation screen's comment box for a reply. It sets a hint naming the target text,
 * switches the comment type to 1, then opens the soft keyboard on that input.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

public class ReplyRunnable implements Runnable {
    public final EvaluationExpandListener owner;
    public final String replyText;

    public ReplyRunnable(EvaluationExpandListener owner, String replyText) {
        this.owner = owner;
        this.replyText = replyText;
    }

    @Override
    public void run() {
        // The hint is the hui_fu string resource, a full-width colon and the reply text.
        TotalEvalutionActivity.getCommentInput(owner.holder.activity).setHint(owner.holder.activity.getString(R.string.hui_fu) + "：" + replyText);
        // The type is set before the keyboard opens, so a submit from this input is handled as
        // type 1.
        TotalEvalutionActivity.setCommentType(owner.holder.activity, 1);
        KeyboardUtils.showSoftInput(TotalEvalutionActivity.getCommentInput(owner.holder.activity));
    }
}
