/*
 * Interface pairing an okio Sink getter with an abort operation.
 */
package unnamed;

import okio.Sink;

public interface StreamHandle {
    Sink getSink();

    void abort();
}
