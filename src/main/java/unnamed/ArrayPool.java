/*
 * Pool interface for getting, returning and trimming arrays by size and type.
 */
package unnamed;

public interface ArrayPool {

    void clearMemory();

    void trimMemory(int level);

    <T> T get(int size, Class<T> arrayType);

    <T> T getExact(int size, Class<T> arrayType);

    <T> void put(T array);

}
