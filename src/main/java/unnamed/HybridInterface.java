/*
 * Interface that adds nothing to BaseHybridInterface and only gives implementers a separate type.
 */
package unnamed;

public interface HybridInterface extends BaseHybridInterface {
}
