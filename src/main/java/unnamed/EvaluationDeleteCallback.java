/*
 * Confirmation handler for deleting a community evaluation. On confirm it shows a loading dialog
 * and asks ApiClient to delete the comment at the stored position, passing
 * EvaluationCallback(this) to handle the reply.
 */
package unnamed;

import android.app.Dialog;

import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

public class EvaluationDeleteCallback implements Dialog2.ConfirmListener {

    public final CommunityEvaluationAdapter owner;

    /**
     * Index into the adapter bean's datas list. It is read only when the user confirms, so the
     * community id and comment id come from whichever item is at that index at that moment.
     */
    public final int position;
    public final Dialog2 loader;

    public EvaluationDeleteCallback(CommunityEvaluationAdapter owner, int position, Dialog2 loader) {
        this.owner = owner;
        this.position = position;
        this.loader = loader;
    }

    @Override
    public void onConfirm() {
        Dialog loadDialog = DialogUtil.showLoading(CommunityEvaluationAdapter.getContext(owner), "加載中...");

        ApiClient.getInstance().deleteComment(CommunityEvaluationAdapter.getContext(owner), loadDialog,
                ((CommunityEvalutionBean.DatasBean) CommunityEvaluationAdapter.getBean(owner).getDatas().get(position)).getCommunityId(),
                ((CommunityEvalutionBean.DatasBean) CommunityEvaluationAdapter.getBean(owner).getDatas().get(position)).getId(),
                new EvaluationCallback(this)
                );
    }
}
