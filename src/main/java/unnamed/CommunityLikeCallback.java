/*
 * Finishes a like or unlike request for one community evaluation item. holder.checked[0] holds the
 * new like state and holder.ids[0] the like count. On success the count moves by one and the label
 * and color are redrawn. The adapter's bean at holder.position is then updated so later rebinding
 * shows the same state; on failure only the flag is flipped back.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

import java.io.IOException;
import okhttp3.Response;

public class CommunityLikeCallback implements ResponseCallback {
    public final CommunityLikeClickListener holder;

    public CommunityLikeCallback(CommunityLikeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger4.log("uoiuqyweiuioioewryqwe", response);
        if (holder.checked[0]) {
            // Example: a count of 5 becomes 6, and the label reads the xi_huan string, a space and
            // 6.
            holder.ids[0] += 1L;
            SpannableString spannableString = new SpannableString(CommunityEvaluationAdapter.getContext(holder.adapter).getString(R.string.xi_huan) + " " + holder.ids[0]);
            // Spans the first two characters; the text always has at least two, since it ends with
            // a space and a number.
            spannableString.setSpan(CommunityEvaluationAdapter.getLikedSpan(holder.adapter), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.callback.getLikeView().setText(spannableString);
            holder.callback.getLikeView().setTextColor(CommunityEvaluationAdapter.getContext(holder.adapter)
                    .getResources().getColor(R.color.yellowColorTheme));
        } else {
            holder.ids[0] -= 1L;
            SpannableString spannableString = new SpannableString(CommunityEvaluationAdapter.getContext(holder.adapter).getString(R.string.xi_huan) + " " + holder.ids[0]);
            spannableString.setSpan(CommunityEvaluationAdapter.getUnlikedSpan(holder.adapter), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.callback.getLikeView().setText(spannableString);
            holder.callback.getLikeView().setTextColor(CommunityEvaluationAdapter.getContext(holder.adapter)
                    .getResources().getColor(R.color.lightWhiteTextColorTheme));
        }
        CommunityEvalutionBean.DatasBean bean = CommunityEvaluationAdapter.getBean(holder.adapter).getDatas().get(holder.position);
        bean.setIsLike(holder.checked[0]);
        bean.setFabulousNum(holder.ids[0]);
    }

    @Override
    public void onFailure(IOException e) {
        // Count, label and bean are left as they were, so only checked[0] is reverted.
        holder.checked[0] = !holder.checked[0];
    }
}
