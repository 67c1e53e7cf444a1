/*
 * Sink decorator that applies an AsyncTimeout to each write, flush and close of a delegate sink.
 * write splits the requested byte count into chunks of about 64 KiB made of whole buffer segments.
 * Each delegate write is wrapped in its own enter and exit of the timeout, so the timeout bounds
 * each chunk rather than the whole call. Every exception is rethrown through sneakyThrow, so the
 * methods declare none.
 */
package unnamed;

import java.io.IOException;

/** Applies {@code timeout} to all operations of {@code sink}. */
public class TimeoutSink implements Sink {
    public final AsyncTimeout timeout;
    public final Sink delegate;

    public TimeoutSink(AsyncTimeout timeout, Sink delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override public void write(Buffer source, long byteCount)  {
        try {
            // byteCount is checked against the buffer's current size before anything is written.
            Util.checkOffsetAndCount(source.size, 0, byteCount);

            while (byteCount > 0) {
                // Count how many bytes to write.
                long toWrite = 0L;
                // Segment sizes are added from the head until the total reaches 0x10000 (65536) or
                // covers byteCount. The limit is checked before each segment is added, so a chunk
                // can go past 65536. For example, segments of 60000 and 8192 bytes with byteCount
                // 100000 give toWrite 68192, leaving 31808 for the next pass.
                for (Segment s = source.head; toWrite < 0x10000; s = s.next) {
                    int segmentSize = s.limit - s.pos;
                    toWrite += segmentSize;
                    if (toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                    }
                }

                // Emit one write. Only this section is subject to the timeout.
                boolean throwOnTimeout = false;
                timeout.enter();
                try {
                    // Lets the IOException handler below compile whether or not the delegate declares it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // The delegate consumes toWrite bytes from source, so the next pass starts
                    // counting from the new head.
                    delegate.write(source, toWrite);
                    byteCount -= toWrite;
                    // Set only after a successful write; on the exception path the catch calls
                    // exit with the exception and the finally then calls exit(false).
                    throwOnTimeout = true;
                } catch (IOException e) {
                    throw timeout.exit(e);
                } finally {
                    timeout.exit(throwOnTimeout);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override public void flush()  {
        try {
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                if (false) {
                    throw (IOException) null;
                }
                delegate.flush();
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.exit(e);
            } finally {
                timeout.exit(throwOnTimeout);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override public void close()  {
        try {
            boolean throwOnTimeout = false;
            timeout.enter();
            try {
                if (false) {
                    throw (IOException) null;
                }
                delegate.close();
                throwOnTimeout = true;
            } catch (IOException e) {
                throw timeout.exit(e);
            } finally {
                timeout.exit(throwOnTimeout);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public String toString() {
        // Labels the sink as an AsyncTimeout sink around the delegate.
        return "AsyncTimeout.sink(" + delegate + ")";
    }

    /** Rethrows {@code thrown} unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
