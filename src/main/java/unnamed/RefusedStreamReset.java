/*
 * Rejects every stream the HTTP/2 connection reports by resetting it with REFUSED_STREAM as soon
 * as it arrives.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public class RefusedStreamReset extends Http2Connection.Listener {

    @Override
    public void onStream(Http2Stream stream) throws IOException {
        stream.close(ErrorCode.REFUSED_STREAM);
    }

}
