package unnamed;

/**
 * An image load that can be cancelled and its result recycled.
 */
public interface BaseHybridInterface extends Recyclable {

    void cancel();

}
