/*
 * Bridges an OkHttp call to a ResponseCallback on the UI thread. onResponse reads the body and
 * parses it as JSON on the calling thread, then posts a ResponseDispatchTask carrying the code,
 * the response, the raw text and the parsed object. Read or parse errors, like onFailure, post a
 * NetworkErrorRunnable instead. The context must be an Activity, since every path casts it in
 * order to use runOnUiThread.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

public class HttpResponseCallback implements RequestCallback {
    public final Context context;
    public final ResponseCallback callback;
    public final Dialog dialog;
    public final ApiClient owner;

    public HttpResponseCallback(ApiClient owner, Context context, ResponseCallback callback, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call request, final IOException exception) {
        ((Activity) context).runOnUiThread(new NetworkErrorRunnable(this, exception));
    }

    @Override
    public void onResponse(Call request, final Response response) {
        try {
            // OkHttp lets a body be read only once, so the text is kept in str and handed on
            // rather than read again.
            String str = response.body().string();
            JSONObject json = new JSONObject(str);
            json.optString("resultCode");
            json.optBoolean("success");
            final int code = json.optInt("code");
            Logger4.log("jingdong_string", code);
            final String resultString = str;
            final JSONObject finalJSON = json;
            ((Activity) context).runOnUiThread(new ResponseDispatchTask(this, code, response, resultString, finalJSON));
        } catch (IOException e) {
            e.printStackTrace();
            ((Activity) context).runOnUiThread(new NetworkErrorRunnable(this, e));
        } catch (JSONException e) {
            // Parse errors are wrapped in an IOException so the error runnable receives the same
            // exception type as a network failure.
            e.printStackTrace();
            ((Activity) context).runOnUiThread(new NetworkErrorRunnable(this, new IOException(e)));
        } finally {
            // Runs after success and after both error paths of onResponse, so the dialog is
            // dismissed once the response has been handled.
            DialogUtil.dismiss(dialog);
        }
    }
}
