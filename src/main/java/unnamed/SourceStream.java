/*
 * A closeable source contract that reads into an Okio Buffer and exposes a Timeout; only close
 * declares IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface SourceStream extends Closeable {
    long read(Buffer sink, long byteCount) ;

    Timeout timeout();

 @Override
 void close() throws IOException;
}
