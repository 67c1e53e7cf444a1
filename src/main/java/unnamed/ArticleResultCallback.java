/*
 * Handles the server's reply to publishing an article from ReleaseArticleActivity. Either outcome
 * first dismisses the activity's loading dialog. A body that isn't JSON, or a transport error,
 * shows the exception message instead of the server's.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** The publish answer: its message is shown; on success the release screen closes. */
public class ArticleResultCallback extends TypeCapture<String> {
    public final ReleaseArticleActivity activity;

    public ArticleResultCallback(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject answer = new JSONObject(body);
            ToastUtils.show(answer.optString("msg"));
            // Any other code, or a missing "code" (optInt then gives 0), leaves the screen open
            // with the message shown.
            if (answer.optInt("code") == 200) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } catch (JSONException e) {
            ToastUtils.show(e.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(e.getMessage());
    }
}
