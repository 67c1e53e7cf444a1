/*
 * Handles the reply to a request that deletes an evaluation item, with deleteCallback supplying
 * the loader, the owning adapter and the item position. A reply whose JSON code is 200 goes to the
 * adapter's like listener as onLike, with the item's community id, its id, its position and -100.
 * Any other code, an unparsable body or a network failure shows the shan_chu_shi_bai message.
 */
package unnamed;

import com.dorvotro.boshengstore.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class EvaluationCallback implements ResponseCallback {
    public final EvaluationDeleteCallback deleteCallback;

    public EvaluationCallback(EvaluationDeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public void onResponse(Response call, String s) {
        Logger4.log("jaijijisjisj", s);
        // The loader is dismissed before parsing, so it closes on every reply that arrives,
        // whatever its code.
        deleteCallback.loader.dismiss();
        try {
            JSONObject json = new JSONObject(s);
            // optInt yields 0 when "code" is missing or not numeric, so such replies take the
            // failure branch. On success, position must still be a valid index into getDatas().
            if (200 == json.optInt("code")) {
                //删除成功 以下是删除成功后 更新adapter
                CommunityEvaluationAdapter.getLikeListener(deleteCallback.owner).onLike(CommunityEvaluationAdapter.getBean(deleteCallback.owner).getDatas().get(deleteCallback.position).getCommunityId(),
                        CommunityEvaluationAdapter.getBean(deleteCallback.owner).getDatas().get(deleteCallback.position).getId(),
                        deleteCallback.position, -100);
            }else {
                CommunityEvaluationAdapter.getReplyHelper(deleteCallback.owner).showMessage(CommunityEvaluationAdapter.getContext(deleteCallback.owner), CommunityEvaluationAdapter.getContext(deleteCallback.owner).getString(R.string.shan_chu_shi_bai));
            }
        } catch (JSONException e) {
            // Reached when the body is not a JSON object.
            e.printStackTrace();
            CommunityEvaluationAdapter.getReplyHelper(deleteCallback.owner).showMessage(CommunityEvaluationAdapter.getContext(deleteCallback.owner), CommunityEvaluationAdapter.getContext(deleteCallback.owner).getString(R.string.shan_chu_shi_bai));
        }
    }

    @Override
    public void onFailure(IOException e) {
        CommunityEvaluationAdapter.getReplyHelper(deleteCallback.owner).showMessage(CommunityEvaluationAdapter.getContext(deleteCallback.owner), CommunityEvaluationAdapter.getContext(deleteCallback.owner).getString(R.string.shan_chu_shi_bai));
    }
}
