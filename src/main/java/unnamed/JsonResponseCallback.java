/*
 * OkHttp request callback that turns a response body into the value a TypeCapture expects and
 * hands it on through ApiClient.dispatchCallback. When the capture's type is String, the raw body
 * text is passed through. Any other type is parsed with a new Gson instance. Transport failures,
 * body read errors and JSON parse errors all end in the capture's onError.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Call;
import okhttp3.Response;

public final class JsonResponseCallback implements RequestCallback {
    public final TypeCapture callback;

    public JsonResponseCallback(TypeCapture callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("sss", "onFailure: " + e.toString());
        e.printStackTrace();
        callback.onError(e);
    }


    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Lets the IOException handler below compile whether or not the body reader declares it.
            if (false) {
                throw (IOException) null;
            }
            // string() reads the whole body into memory and consumes it, so the body can be read
            // only once.
            String body = response.body().string();
            Log.d("sss", "onResponse: " + body);
            // This is an identity comparison: only exactly String.class skips parsing, and a bean
            // class, for example, goes through Gson.
            if (callback.type == String.class) {
                ApiClient.dispatchCallback(body, callback);
            } else {
                Object obj = new Gson().fromJson(body, callback.type);
                ApiClient.dispatchCallback(obj, callback);
            }
        } catch (IOException e) {
            callback.onError(e);
        } catch (JsonParseException e) {
            callback.onError(e);
        }
    }
}
