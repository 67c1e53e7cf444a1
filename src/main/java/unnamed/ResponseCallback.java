package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * Answer of an ApiClient call: the body as text on the UI thread, or the I/O failure. The callbacks
 * name either method of a pair (onResponse or onSuccess, onFailure or onError); onResponse and
 * onSuccess hand on to each other, so a callback overrides one of them. onFailure hands on to
 * onError, which does nothing unless overridden.
 */
public interface ResponseCallback {

    default void onResponse(Response response, String body) {
        try {
            onSuccess(response, body);
        } catch (IOException e) {
            onFailure(e);
        }
    }

    default void onSuccess(Response response, String body) throws IOException {
        onResponse(response, body);
    }

    default void onFailure(IOException e) {
        onError(e);
    }

    default void onError(IOException e) {
    }
}
