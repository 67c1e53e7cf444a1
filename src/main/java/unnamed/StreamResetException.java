/*
 * IOException that carries the HTTP/2 ErrorCode a stream was reset with and also includes that
 * code in its message.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
