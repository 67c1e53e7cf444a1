/*
 * Memberless abstract base that implements fJ<T> and adds nothing of its own.
 */
package unnamed;

public abstract class AbstractFunction<T> implements fJ<T> {}
