/*
 * Boolean test on a Thread with one abstract method, so a lambda can implement it.
 */
package unnamed;

public interface ThreadFilter {
    boolean accept(Thread thread);
}
