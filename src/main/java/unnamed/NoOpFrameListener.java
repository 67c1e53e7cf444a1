/*
 * Frame listener that ignores every pushed stream. Data payloads are skipped in the source by the
 * given byte count, both header callbacks return true, and stream resets are ignored.
 */
package unnamed;

import java.util.List;

public class NoOpFrameListener implements PushFrameListener {
    @Override
    public boolean onData(int i, ByteSource source, int i2, boolean z) {
        source.skip((long) i2);
        return true;
    }

    @Override
    public boolean onHeaders(int i, List<HeaderEntry> list) {
        return true;
    }

    @Override
    public boolean onHeadersEnd(int i, List<HeaderEntry> list, boolean z) {
        return true;
    }

    @Override
    public void onRstStream(int i, ErrorCode errorCode) {
    }
}
