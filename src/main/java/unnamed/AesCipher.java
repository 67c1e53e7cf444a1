/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a string key
 * that setKey pads or cuts to 16 characters. setKey must first be given a non-null key, or encrypt
 * and decrypt return null. Decrypt only recovers the plaintext when it runs with the same key that
 * encrypt used.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher implements Cipher2 {
    /**
     * Null until setKey gets a non-null value; from then on it is always exactly 16 characters
     * long.
     */
    public String key = null;


    @Override
    public final byte[] decrypt(byte[] source) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A missing key or null input returns null instead of throwing, so callers must check the
        // result.
        if (this.key != null && source != null) {
            StringBuffer buffer = new StringBuffer();
            for (byte b : source) {
                buffer.append(b + " ");
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; a key string whose default-charset bytes are not 16
            // long is rejected here with InvalidKeyException.
            cipher.init(2, secretKeySpec, new IvParameterSpec(this.key.getBytes()));
            // Input made with another key, or altered bytes, usually ends in BadPaddingException
            // thrown from doFinal.
            byte[] doFinal = cipher.doFinal(source);
            StringBuffer buffer1 = new StringBuffer();
            for (byte b1 : doFinal) {
                buffer1.append(b1 + " ");
            }
            return doFinal;
        }
        return null;
    }

    @Override
    public final byte[] encrypt(byte[] source) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (this.key != null && source != null) {
            StringBuffer buffer = new StringBuffer();
            for (byte b : source) {
                buffer.append(b + " ");
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, new IvParameterSpec(this.key.getBytes()));
            // PKCS5 padding always adds at least one byte and rounds up to a multiple of 16, e.g.
            // 20 input bytes give 32 and 16 give 32.
            byte[] doFinal = cipher.doFinal(source);
            StringBuffer buffer1 = new StringBuffer();
            for (byte b1 : doFinal) {
                buffer1.append(b1 + " ");
            }
            return doFinal;
        }
        return null;
    }

    @Override
    public final void setKey(String key) {
        // A null key is ignored and the previous key stays in force.
        if (key != null) {
            // Short keys are filled with '0' up to 16 characters and substring keeps the first 16
            // of longer ones, e.g. "abc" gains thirteen zeros and a 20-character key loses its
            // last 4.
            for (int length = key.length(); length < 16; length++) {
                key = key + "0";
            }
            this.key = key.substring(0, 16);
        }
    }
}
