package unnamed;

public interface StreamHandle {
    /**
     * Exposes a sink for writing and an abort hook for the stream.
     */
    fP getSink();

    void abort();
}
