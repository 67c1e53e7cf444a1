/*
 * Hex-encodes the MD5 digest byte by byte and falls back to hashCode if MD5 is missing.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache keys: the MD5 of a string, as 32 hex digits.
 */
public class HashUtil {

    public static String hash(String key) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes())) {
                // %02x keeps leading zeros: byte 10 gives 0a, and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // This fallback is a decimal int, not 32 hex digits.
            return String.valueOf(key.hashCode());
        }
    }
}
