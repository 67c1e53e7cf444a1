/*
 * Looks up an InputStreamSource for a string key.
 */
package unnamed;

public interface ValueProvider {
    InputStreamSource get(String key);
}
