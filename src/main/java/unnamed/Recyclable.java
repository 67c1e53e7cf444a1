package unnamed;

/**
 * Something that frees what it holds (a playing GIF, a loaded image) when asked.
 */
public interface Recyclable {

    void recycle();

}
