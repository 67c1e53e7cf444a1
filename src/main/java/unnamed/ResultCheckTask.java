/*
 * Checks a response body's resultCode on whatever thread runs this task and forwards the body to
 * the callback only on success. Otherwise it shows the code or the error message as a short toast
 * through the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public final class ResultCheckTask implements Runnable {
    public final String body;
    public final ResponseCallback callback;
    public final Response call;
    public final Context context;

    public ResultCheckTask(String body, ResponseCallback callback, Response call, Context context) {
        this.body = body;
        this.callback = callback;
        this.call = call;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(body);
            // optString gives "" when resultCode is absent, which fails the check below and shows
            // an empty error code.
            String code = json.optString("resultCode");
            // The check uses contains rather than equals, so any code that includes 0000 passes,
            // for example "0000" or "E0000".
            if (code.contains("0000")) {
                callback.onSuccess(call, body);
            } else {
                Toast.makeText(context, "发生错误，错误代码：" + code, Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // Parse errors and errors from the callback are printed and shown as a toast.
            e.printStackTrace();
            Toast.makeText(context, "发生错误：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "发生错误：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
