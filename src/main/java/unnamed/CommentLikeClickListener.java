/*
 * Handles the like button on a child comment. Each click flips the shared liked flag, shows a
 * loading dialog and sends a like request for the comment carrying the new state. The outcome goes
 * to a LikeCallback built around this listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

/**
 * 点赞按钮点击监听
 */
public class CommentLikeClickListener implements View.OnClickListener {

    /**
     * A one-element array, so the liked state can be flipped in place and stays visible to any
     * code holding the same array across clicks.
     */
    public final boolean[] likedFlags;
    public final CommunityEvalutionBean.DatasBean.IChildCommentListBean comment;
    public final long[] childIds;
    public final CommunityEvaluationAdapter.ChildViewHolder holder;
    public final int position;
    public final int subPosition;
    public final CommunityEvaluationAdapter outer;


    public CommentLikeClickListener(CommunityEvaluationAdapter outer, boolean[] likedFlags, CommunityEvalutionBean.DatasBean.IChildCommentListBean comment, long[] childIds, CommunityEvaluationAdapter.ChildViewHolder holder, int position, int subPosition) {
        this.outer = outer;
        this.likedFlags = likedFlags;
        this.comment = comment;
        this.childIds = childIds;
        this.holder = holder;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before the request, so likedFlags[0] already holds the requested
        // state; starting from false, two clicks send true and then false.
        likedFlags[0] = !likedFlags[0];
        final Dialog pd = DialogUtil.showLoading(CommunityEvaluationAdapter.getContext(outer), CommunityEvaluationAdapter.getContext(outer).getString(R.string.jia_zai_zhong___));

        // The loading dialog is handed to the request. LikeCallback receives this listener, so it
        // can reach the comment, holder and positions through its public fields.
        ApiClient.getInstance().likeComment(CommunityEvaluationAdapter.getContext(outer),pd, comment.getId(), null, likedFlags[0], new LikeCallback(this));

    }
}
