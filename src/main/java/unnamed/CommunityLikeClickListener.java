/*
 * Click handler for an evaluation's like button. Each click flips the like state, shows a loading
 * dialog and sends the new state for that evaluation through ApiClient. CommunityLikeCallback
 * handles the reply and reaches this listener's public fields through it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

public class CommunityLikeClickListener implements View.OnClickListener {
    public final boolean[] checked;
    public final CommunityEvaluationAdapter adapter;
    public final CommunityEvalutionBean.DatasBean bean;
    public final long[] ids; 
    public final CommunityEvaluationAdapter.GroupViewHolder callback; 
    public final int position; 

    public CommunityLikeClickListener(CommunityEvaluationAdapter adapter , boolean[] checked, CommunityEvalutionBean.DatasBean bean, long[] ids, CommunityEvaluationAdapter.GroupViewHolder callback, int position) {
        this.checked = checked;
        this.adapter = adapter;
        this.bean = bean;
        this.ids = ids;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // checked is a one-element array, so the flipped state outlives this call and is shared
        // with whoever made the array. It already holds the new state when the request is sent.
        checked[0] = !checked[0];
        Dialog dialog = DialogUtil.createLoadingDialog(CommunityEvaluationAdapter.getContext(adapter), CommunityEvaluationAdapter.getContext(adapter).getString(R.string.jia_zai_zhong___));
        ApiClient.getInstance().likeEvaluation(CommunityEvaluationAdapter.getContext(adapter), dialog, bean.getId(), null, checked[0], new CommunityLikeCallback(this));
    }
}
