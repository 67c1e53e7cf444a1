package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final TN errorCode;

    public StreamResetException(TN errorCode) {
        // The code is kept in a field as well as in the message, so handlers can branch on it
        // without parsing text.
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
