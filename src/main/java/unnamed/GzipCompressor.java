/*
 * Compresses and decompresses whole byte arrays in the GZIP format, entirely in memory.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor implements Compressor {
    @Override
    public final byte[] compress(byte[] source) throws IOException {
        ByteArrayOutputStream it = new ByteArrayOutputStream();
        GZIPOutputStream gzipping = new GZIPOutputStream(it);
        gzipping.write(source);
        // finish writes the GZIP trailer, and the bytes are read only after it, so the result is a
        // complete stream.
        gzipping.finish();
        gzipping.close();
        byte[] result = it.toByteArray();
        it.close();
        return result;
    }

    @Override
    public final byte[] decompress(byte[] source) throws IOException {
        ByteArrayInputStream it = new ByteArrayInputStream(source);
        // The constructor reads the GZIP header at once, so empty or non-GZIP input fails here
        // with an IOException.
        GZIPInputStream gzipping = new GZIPInputStream(it);
        byte[] buff = new byte[1024];
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        // Copies the data in 1024-byte chunks until read returns -1 at the end of the stream, so
        // output of any length is collected.
        while (true) {
            int read = gzipping.read(buff, 0, buff.length);
            if (read == -1) {
                break;
            } else {
                result.write(buff, 0, read);
            }
        }
        byte[] output = result.toByteArray();
        result.flush();
        result.close();
        gzipping.close();
        it.close();
        return output;
    }
}
