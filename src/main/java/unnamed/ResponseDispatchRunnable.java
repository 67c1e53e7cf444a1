package unnamed;

import android.app.Activity;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * Hands a read answer of AuthorizedResponseCallback (any code but 401) to the caller's callback on
 * the UI thread, unless the screen is closing.
 */
public final class ResponseDispatchRunnable implements Runnable {
    public final AuthorizedResponseCallback owner;
    public final String code;
    public final Response response;
    public final String body;
    public final JSONObject json;

    public ResponseDispatchRunnable(AuthorizedResponseCallback owner, String code, Response response, String body, JSONObject json) {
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
