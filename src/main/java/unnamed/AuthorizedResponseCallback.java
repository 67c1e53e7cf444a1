/*
 * Wraps a response callback for an activity context. Network failures and unparsable bodies are
 * posted to the UI thread as LoadErrorRunnable. A JSON "code" of "401" clears the stored
 * Authorization value and opens the login screen. Any other code is handed, with the parsed body,
 * to ResponseDispatchRunnable on the UI thread. The loading dialog is dismissed as soon as a
 * response arrives, before the body is read. The context must be an Activity, because each
 * UI-thread hop casts it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public final class AuthorizedResponseCallback implements RequestCallback {
    public final ResponseCallback callback;
    public final Dialog dialog;
    public final Context context;

    public AuthorizedResponseCallback(Context context, ResponseCallback callback, Dialog dialog) {
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        ((Activity)context).runOnUiThread(new LoadErrorRunnable(this, e));
    }

    @Override
    public void onResponse(Call _rsp, final Response call) throws IOException {
        // Logs how many calls are running in ApiClient's shared client dispatcher, followed by the
        // current time in milliseconds.
        Logger4.logValue("oquwyeuiqwy89237eiqwe", "数量是" + ApiClient.client.dispatcher().runningCallsCount());
        Logger4.logValue("qoiweioqwhdiuhqw+2", String.valueOf(System.currentTimeMillis()));
        DialogUtil.dismiss(dialog);
        // A response body can be read only once, so later stages get this string instead of
        // reading the response again.
        final String body = call.body().string();
        Logger4.logValue("2222222222222", body);
        Logger4.logValue("2222222222222+类名", context.getClass().getSimpleName()+"");
        try {
            final JSONObject jsonObject = new JSONObject(body);
            final String code = jsonObject.optString("code");
            Logger4.logValue("hgasjdguyqwd", code+" ----- ");
            // On 401 nothing is dispatched to the wrapped callback. When the context's class name
            // contains "ProductDetailsActivity", the 401 is dropped without clearing the token or
            // opening login.
            if ("401".equals(code)) {
                if (!context.getClass().getSimpleName().contains("ProductDetailsActivity")) {
                    PreferenceUtils.saveValue(context, "Authorization", "");
                    // The login screen is started directly from the callback thread rather than
                    // posted to the UI thread.
                    Intent intent = new Intent(context, NewYearVersion_LoginActivity.class);
                    context.startActivity(intent);
                }
            } else
                ((Activity)context).runOnUiThread(new ResponseDispatchRunnable(this, code, call, body, jsonObject));
        } catch (JSONException e) {
            DialogUtil.dismiss(dialog);
            Logger4.logValue("ahksgdasjdg", e.getMessage());
            e.printStackTrace();
            ((Activity)context).runOnUiThread(new LoadErrorRunnable(this, new IOException(e)));
        }
    }
}
