/*
 * Detects GIF data by hex-encoding the first four bytes and comparing them with a fixed signature
 * string. The stream, byte-array and file checks all go through bytesToHex.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class GifChecker {

    /**
     * Produces lowercase hex with two digits per byte, padding values below 16 with a zero. For
     * example, {0x0A, 0xFF} becomes "0aff". A null or empty array returns null.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (byte b : bytes) {
                int v = b & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    sb.append(0);
                }
                sb.append(hv);
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * // 一个PNG文件的前8个字节（十六进制表示）是89 50 4E 47 0D 0A 1A 0A。 <br>
     * // 一个GIF文件的前6个字节是47 49 46 38 39(37) 61(文本形式为GIF89(7)a)。<br>
     * // 一个JPG文件的前2个字节是FF D8<br>
     * // 一个BMP文件的前2个字节是42 4D(文本形式为BM)<br>
     * 未打开流因此无需关闭
     */
    public static boolean isGifStream(InputStream inputStream) {


        // Without mark support the stream cannot be rewound, so it reports false instead of
        // consuming bytes.
        if (inputStream.markSupported()) {
            inputStream.mark(10);
            byte[] head = new byte[4];
            try {
                // The read count is ignored. If fewer than four bytes arrive, the rest of head
                // stays zero and the comparison fails.
                inputStream.read(head, 0, head.length);
                // Rewinding to the mark leaves the stream at its start for the caller.
                inputStream.reset();
                String h = bytesToHex(head);
                return "47494638".equals(h);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isGifBytes(byte[] data) {
        byte[] head = new byte[4];
        // Needs at least four bytes, otherwise arraycopy throws IndexOutOfBoundsException. A null
        // array throws NullPointerException.
        System.arraycopy(data, 0, head, 0, 4);
        String h = bytesToHex(head);
        return "47494638".equals(h);
    }

    public static boolean isGifFile(String imgPath) {
        InputStream in = null;
        BufferedInputStream bin = null;
        boolean result = false;
        try {
            in = new FileInputStream(imgPath);
            // The buffered wrapper supplies the mark and reset support that isGifStream needs. A
            // missing file leaves the result false.
            bin = new BufferedInputStream(in);
            result = isGifStream(bin);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bin != null) {
                    bin.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
