package unnamed;

/**
 * Represents a function with one argument.
 */

public interface Mapper<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    R apply(T t);
}
