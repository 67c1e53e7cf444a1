/*
 * Gives each thread its own StringBuilder, created on first get() holding a fixed prefix.
 */
package unnamed;

public final class StringBuilderThreadLocal extends ThreadLocal<StringBuilder> {
    public StringBuilderThreadLocal() {
    }

    @Override
    public StringBuilder initialValue() {
        return new StringBuilder("Picasso-");
    }
}
