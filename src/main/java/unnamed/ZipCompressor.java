/*
 * Compressor that uses the ZIP format: compress stores the whole input as a single entry named
 * "zip", and decompress reads entries back out of ZIP bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip的压缩解压算法。
 */
public final class ZipCompressor implements Compressor {
    @Override
    public final byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        ZipOutputStream outputStream = new ZipOutputStream(byteOutputStream);
        ZipEntry entry = new ZipEntry("zip");
        // The uncompressed size is set in advance from data.length.
        entry.setSize(data.length);
        outputStream.putNextEntry(entry);
        outputStream.write(data);
        outputStream.closeEntry();
        // Closing the ZipOutputStream finishes the archive, so toByteArray must be called after
        // this line.
        outputStream.close();
        byte[] byteArray = byteOutputStream.toByteArray();
        byteOutputStream.close();
        return byteArray;
    }

    @Override
    public final byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(data);
        ZipInputStream zs = new ZipInputStream(byteInputStream);
        // Stays null when the input has no entries.
        byte[] byteArray = null;
        // Each entry is read into a fresh buffer that replaces the previous result, so with
        // several entries only the last entry's bytes are returned; output from compress has
        // exactly one entry.
        while (zs.getNextEntry() != null) {
            int count;
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            // Reads up to 1024 bytes at a time until the entry ends.
            while ((count = zs.read(buffer, 0, buffer.length)) != -1) {
                byteOutputStream.write(buffer, 0, count);
            }
            byteArray = byteOutputStream.toByteArray();
            byteOutputStream.flush();
            byteOutputStream.close();
        }
        zs.close();
        byteInputStream.close();
        return byteArray;
    }
}
