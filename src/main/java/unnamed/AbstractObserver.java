/*
 * Abstract generic base that implements ValueSource and adds no members of its own.
 */
package unnamed;

public abstract class AbstractObserver<T> implements ValueSource<T>
{
}
