/*
 * On a click of a child comment, finds that reply in the adapter's bean by group and child
 * position and passes its id and comment name to the adapter's reply listener.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

public class CommentReplyClickListener implements View.OnClickListener {
    public final CommunityEvaluationAdapter owner;
    public final int groupPosition;
    public final int childPosition;

    public CommentReplyClickListener(CommunityEvaluationAdapter communityEvaluationAdapter, int groupPosition, int childPosition) {
        owner = communityEvaluationAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view1) {
        // Both arguments follow the same path, datas[groupPosition] then its child list at
        // childPosition; the positions are fixed at construction, so they must still match the
        // bean when clicked.
        CommunityEvaluationAdapter.getReplyListener(owner).onReply(((CommunityEvalutionBean.DatasBean.IChildCommentListBean) ((CommunityEvalutionBean.DatasBean) CommunityEvaluationAdapter.getBean(owner).getDatas().get(groupPosition)).getIChildCommentList().get(childPosition)).getId(), ((CommunityEvalutionBean.DatasBean.IChildCommentListBean) ((CommunityEvalutionBean.DatasBean) CommunityEvaluationAdapter.getBean(owner).getDatas().get(groupPosition)).getIChildCommentList().get(childPosition)).getCommentName());
    }
}
