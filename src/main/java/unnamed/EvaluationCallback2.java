/*
 * Handles the reply to posting a comment on the total-evaluation screen. On code 200 it toasts
 * ping_lun_cheng_gong, hides the keyboard, detaches the list adapter, reloads page 1 and clears
 * the input. On any other code, malformed JSON or a transport failure, it shows a failure toast
 * and hides the keyboard.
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

public class EvaluationCallback2 implements ResponseCallback {
    public final TotalEvalutionActivity activity;

    public EvaluationCallback2(TotalEvalutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        DebugLog.log("hqwduhqwduh", response);
        try {
            JSONObject object = new JSONObject(response);
            int code = object.optInt("code");
            if (200 == code) {
                TotalEvalutionActivity.getToaster(activity).show(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.ping_lun_cheng_gong));
                KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
                // Resetting the page index to 1 and detaching the adapter before loading page 1
                // makes the list rebuild from the first page with the new comment included.
                TotalEvalutionActivity.setPageIndex(activity, 1);
                TotalEvalutionActivity.getExpandableList(activity).setAdapter((ExpandableListAdapter) null);
                TotalEvalutionActivity.invokeLoadEvalutions(activity, 1);
                // The input is cleared only on success, so after a failed post the typed text
                // stays for another try.
                TotalEvalutionActivity.getCommentInput(activity).setText("");
            } else {
                TotalEvalutionActivity.getToaster(activity).show(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.ping_lun_shi_bai));
                KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TotalEvalutionActivity.getToaster(activity).show(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.ping_lun_shi_bai));
            KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
        }

    }

    @Override
    public void onFailure(IOException e) {
        // Transport failures show wang_luo_gu_zhang_ping_lun_shi_bai, while server and parse
        // errors show ping_lun_shi_bai; here the keyboard is hidden before the toast instead of
        // after.
        KeyboardUtils.hideKeyboard((Activity) TotalEvalutionActivity.getActivityContext(activity));
        TotalEvalutionActivity.getToaster(activity).show(TotalEvalutionActivity.getActivityContext(activity), activity.getString(R.string.wang_luo_gu_zhang_ping_lun_shi_bai));
    }
}
