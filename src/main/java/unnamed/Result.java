/*
 * Generic interface that declares no methods; T is only a type parameter for implementers.
 */
package unnamed;

public interface Result<T> {

}
