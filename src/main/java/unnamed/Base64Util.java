/* Base64 text to bytes, for the JD token's decryption. */
package unnamed;

import android.util.Base64;

public class Base64Util {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
