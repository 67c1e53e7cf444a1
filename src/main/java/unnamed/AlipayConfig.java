/*
 * Holds static payment settings: a gateway URL, a public key string and an enabled flag. All three
 * are set in the static initializer, which leaves the flag off.
 */
package unnamed;

public class AlipayConfig {
    public static boolean enabled;
    public static String gatewayUrl;
    public static String publicKey;

    static {
        gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
        publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
        enabled = false;
    }
}
