/*
 * Contract for a request's lifecycle: begin, clear, pause, recycle, status queries and an
 * equivalence check.
 */
package unnamed;

public interface Request2 {
     void begin();

     void clear();

     void pause();

     boolean isRunning();

     boolean isComplete();

     boolean isResourceSet();

     boolean isCancelled();

     boolean recycle();

    boolean isEquivalentTo(Request2 other);
}
