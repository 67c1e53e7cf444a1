/*
 * Response handler for the nickname change. On a "200" code it returns the trimmed input as the
 * "nickName" extra with RESULT_OK and closes the screen; other codes show the server's msg.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.ModificationNickNameActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * On code 200 the new nickname goes back to the caller as "nickName" and the screen closes;
 * otherwise the server's message is shown.
 */
public class NickNameCallback implements ResponseCallback {
    public final ModificationNickNameActivity activity;

    public NickNameCallback(ModificationNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if ("200".equals(json.optString("code"))) {
                Intent intent = new Intent();
                // The value sent back is read from the input field when the response arrives, not
                // from the server reply.
                intent.putExtra("nickName", ModificationNickNameActivity.getNicknameInput(activity).getText().toString().trim());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                ModificationNickNameActivity.getToast(activity).showToast(ModificationNickNameActivity.getContext(activity), json.optString("msg"));
            }
        } catch (JSONException e) {
            // An unparsable body is only printed, and the screen stays open with no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure is also only printed, and the user sees nothing.
        e.printStackTrace();
    }
}
