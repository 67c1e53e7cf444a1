/*
 * Handles the server reply to deleting a child comment shown by a CommunityEvaluationAdapter. The
 * ConfirmChildDeleteListener passed in supplies the dialog, the adapter, and position and
 * childPosition, which pick the comment. A reply with code 200 passes that child comment's
 * community id and id, with both positions, to the adapter's like listener through onLike. Any
 * other code, an unparseable body or a network failure shows the shan_chu_shi_bai string as a
 * toast.
 */
package unnamed;

import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class CommentDeleteCallback implements ResponseCallback {
    public final ConfirmChildDeleteListener target;

    public CommentDeleteCallback(ConfirmChildDeleteListener target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Response call, String message) {
        Logger4.log("iuqwduiyuwe", message);
        // Dismissed before parsing, so the dialog closes whatever the reply holds.
        this.target.dialog.dismiss();
        try {
            JSONObject object = new JSONObject(message);
            // optInt gives 0 for a missing or non-numeric code, so such replies take the toast
            // branch.
            if (200 == object.optInt("code")) {
                CommunityEvaluationAdapter.getLikeListener(this.target.adapter).onLike(CommunityEvaluationAdapter.getBean(this.target.adapter).getDatas().get(this.target.position).getIChildCommentList().get(this.target.childPosition).getCommunityId(), CommunityEvaluationAdapter.getBean(this.target.adapter).getDatas().get(this.target.position).getIChildCommentList().get(this.target.childPosition).getId(), this.target.position, this.target.childPosition);
            } else {
                CommunityEvaluationAdapter.getReplyHelper(this.target.adapter).showToast(CommunityEvaluationAdapter.getContext(this.target.adapter), CommunityEvaluationAdapter.getContext(this.target.adapter).getString(R.string.shan_chu_shi_bai));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CommunityEvaluationAdapter.getReplyHelper(this.target.adapter).showToast(CommunityEvaluationAdapter.getContext(this.target.adapter), CommunityEvaluationAdapter.getContext(this.target.adapter).getString(R.string.shan_chu_shi_bai));
        }
    }

    @Override
    public void onFailure(IOException e) {
        CommunityEvaluationAdapter.getReplyHelper(this.target.adapter).showToast(CommunityEvaluationAdapter.getContext(this.target.adapter), CommunityEvaluationAdapter.getContext(this.target.adapter).getString(R.string.shan_chu_shi_bai));
    }
}
