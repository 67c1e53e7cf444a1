/*
 * Declares a single shutdown operation for objects that can be stopped.
 */
package unnamed;

public interface Shutdownable {

    void shutdown();

}
