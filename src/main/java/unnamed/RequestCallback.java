/*
 * Restates OkHttp's Callback. onResponse receives a response, and onFailure handles a failed or
 * cancelled call.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface RequestCallback extends Callback {

    void onResponse(Call call, Response response) throws IOException;

    void onFailure(Call call, IOException e);
}
