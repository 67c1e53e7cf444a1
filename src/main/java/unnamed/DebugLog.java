package unnamed;

/**
 * Debug log (the methods of Logger4), plus a null check for arguments.
 */
public class DebugLog extends Logger4 {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
