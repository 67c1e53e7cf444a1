/*
 * Handles the server reply to posting a comment from TotalEvalutionActivity. On a parsable JSON
 * body with code 200 it shows a success toast and hides the keyboard. It then resets paging to
 * page 1, clears the list adapter, reloads the first page of evaluations and empties the input
 * box. Any other code, a JSON parse error or a network failure shows a failure toast and hides the
 * keyboard, leaving the typed text in place.
 */
package unnamed;

import android.app.Activity;
import android.widget.ExpandableListAdapter;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class CommentCallback implements ResponseCallback {

    public final TotalEvalutionActivity activity;

    public CommentCallback(TotalEvalutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response call, String response) {
        Logger4.log("iqwuidqwdqwdqwd", response);

        try {
            JSONObject jsonObject = new JSONObject(response);

            // optInt returns 0 when code is missing or not numeric, so such replies take the
            // failure branch.
            if (200 == jsonObject.optInt("code")) {
                TotalEvalutionActivity.getToaster(activity).showToast(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.ping_lun_cheng_gong));
                KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));

                // Paging is set back to 1 and the adapter cleared before loading page 1, so the
                // reload starts from an empty list.
                TotalEvalutionActivity.setPageIndex(activity, 1);
                TotalEvalutionActivity.getExpandableList(activity).setAdapter((ExpandableListAdapter) null);
                TotalEvalutionActivity.invokeLoadEvalutions(activity, 1);
                TotalEvalutionActivity.getCommentInput(activity).setText("");
            } else {
                TotalEvalutionActivity.getToaster(activity).showToast(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.ping_lun_shi_bai));
                KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TotalEvalutionActivity.getToaster(activity).showToast(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.ping_lun_shi_bai));
            KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
        }
    }

    @Override
    public void onFailure(IOException e) {

        KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
        TotalEvalutionActivity.getToaster(activity).showToast(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.wang_luo_gu_zhang_ping_lun_shi_bai));
    }
}
