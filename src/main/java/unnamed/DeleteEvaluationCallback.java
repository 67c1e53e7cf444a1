/*
 * Removes a deleted comment from the evaluation screen's data and refreshes the list. A child
 * position of -100 marks a top-level comment, which is removed at parentPositon. Any other value
 * removes that child from the reply list of the parent at parentPositon. The adapter is then asked
 * to refresh, and the no-data view is shown only when no top-level comments remain.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;
import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteEvaluationCallback implements CommunityEvaluationAdapter.LikeListener {
    public final EvaluationListCallback owner;
    public final JSONObject json;

    public DeleteEvaluationCallback(EvaluationListCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void onLike(String evaluationId, String userId, int parentPositon, int childPosition) {

        Logger4.log("oqiwueouiqwe", "qioweuo");
        if (-100 == childPosition) {
        //点击删除的为父评论
            JSONArray datas = json.optJSONArray("datas");
            for (int i = 0; i < datas.length(); i++) {
                if (i == parentPositon) {
                    TotalEvalutionActivity.getEvalutionBean(owner.activity).getDatas().remove(i);
                }
            }
        } else {
            // childPosition is removed from the parent at parentPositon.
            for (int i = 0; i < TotalEvalutionActivity.getEvalutionBean(owner.activity).getDatas().size(); i++) {
                for (int j = 0; j < ((CommunityEvalutionBean.DatasBean) TotalEvalutionActivity.getEvalutionBean(owner.activity).getDatas().get(i)).getIChildCommentList().size(); j++) {
                    // Example: parent 1 and child 0 remove the first reply of the second comment
                    // and leave all other comments in place.
                    if (i == parentPositon && j == childPosition) {
                        ((CommunityEvalutionBean.DatasBean) TotalEvalutionActivity.getEvalutionBean(owner.activity).getDatas().get(i)).getIChildCommentList().remove(j);
                    }
                }
            }
        }
        TotalEvalutionActivity.getEvalutionAdapter(owner.activity).sendRefreshMessage();
        if (TotalEvalutionActivity.getEvalutionBean(owner.activity).getDatas().size() == 0) {
            owner.activity.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        } else {
            owner.activity.findViewById(R.id.no_data).setVisibility(View.GONE);
        }
    }

}
