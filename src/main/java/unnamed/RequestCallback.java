package unnamed;

import java.io.IOException;

/**
 * Receives either the response or the I/O failure of a call.
 */
public interface RequestCallback {

    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException e);
}
