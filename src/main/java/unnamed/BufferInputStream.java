/*
 * Adapts an okio Buffer to an InputStream, so each read consumes bytes from the buffer; close does
 * nothing, and the buffer stays usable afterwards.
 */
package unnamed;

import java.io.InputStream;

import okio.Buffer;

public class BufferInputStream extends InputStream {

    public final Buffer buffer;

    public BufferInputStream(Buffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public int available() {
        // The buffer size is a long, so it is capped at Integer.MAX_VALUE to fit the int return.
        return (int) Math.min(buffer.size(), Integer.MAX_VALUE);
    }

    @Override
    public int read() {
        // Masking with 0xFF keeps a byte of value 0xFF at 255, so it is not mistaken for the -1
        // end-of-stream marker.
        return buffer.size() > 0 ? buffer.readByte() & 0xFF : -1;
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        return buffer.read(sink, offset, byteCount);
    }

    @Override
    public void close() { }

    @Override
    public String toString() {
        return buffer + ".inputStream()";
    }
}
