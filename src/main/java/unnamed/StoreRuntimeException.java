/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class StoreRuntimeException extends RuntimeException {
    public StoreRuntimeException(String str) {
        super(str);
    }
}
