/*
 * Updates a comment reply's like display once the like request answers.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

import java.io.IOException;
import okhttp3.Response;

public class LikeCallback implements ResponseCallback {

    public final CommentLikeClickListener state;

    public LikeCallback(CommentLikeClickListener state) {
        this.state = state;
    }

    @Override
    public void onResponse(Response call, String response) {
        DebugLog.log("uoiuqyweiuioioewryqwe", response);
        // likedFlags[0] is taken as the state after the click: true adds one to the count in
        // childIds[0], and false subtracts one. For example, 5 with true becomes 6.
        if (state.likedFlags[0]) {
            state.childIds[0]++;
            // The label, a space and the new count. The image span replaces the first two
            // characters, so the xi_huan string must have at least two characters or setSpan
            // throws.
            SpannableString spanString = new SpannableString(CommunityEvaluationAdapter.getContext(state.outer).getString(R.string.xi_huan) + " " + state.childIds[0]);
            ImageSpan span = CommunityEvaluationAdapter.getLikedSpan(state.outer);
            spanString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            state.holder.getLikeView().setText(spanString);
            state.holder.getLikeView().setTextColor(CommunityEvaluationAdapter.getContext(state.outer).getResources().getColor(R.color.yellowColorTheme));
        } else {
            state.childIds[0]--;
            SpannableString spanString = new SpannableString(CommunityEvaluationAdapter.getContext(state.outer).getString(R.string.xi_huan) + " " + state.childIds[0]);
            ImageSpan span = CommunityEvaluationAdapter.getUnlikedSpan(state.outer);
            spanString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            state.holder.getLikeView().setText(spanString);
            state.holder.getLikeView().setTextColor(CommunityEvaluationAdapter.getContext(state.outer).getResources().getColor(R.color.lightWhiteTextColorTheme));
        }
        // The new like state and count are written back to the reply at position/subPosition in
        // the adapter's data, so the same values appear when the row is bound again.
        CommunityEvalutionBean.DatasBean bean = CommunityEvaluationAdapter.getBean(state.outer).getDatas().get(state.position);
        bean.getIChildCommentList().get(state.subPosition).setIsLike(state.likedFlags[0]);
        bean.getIChildCommentList().get(state.subPosition).setFabulousNum(state.childIds[0]);
    }

    /**
     * Leaves the view, the counts and the bean unchanged on failure.
     */
    @Override
    public void onFailure(IOException e) {

    }
}
