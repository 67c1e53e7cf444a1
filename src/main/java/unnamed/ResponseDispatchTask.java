package unnamed;

import android.app.Activity;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * Hands a read answer of HttpResponseCallback to the caller's callback on the UI thread, unless the
 * screen is closing. The callback reads the code from the body itself.
 */
public final class ResponseDispatchTask implements Runnable {
    public final HttpResponseCallback owner;
    public final int code;
    public final Response response;
    public final String body;
    public final JSONObject json;

    public ResponseDispatchTask(HttpResponseCallback owner, int code, Response response, String body, JSONObject json) {
        this.owner = owner;
        this.code = code;
        this.response = response;
        this.body = body;
        this.json = json;
    }

    @Override
    public void run() {
        if (!((Activity) owner.context).isFinishing()) {
            owner.callback.onResponse(response, body);
        }
    }
}
