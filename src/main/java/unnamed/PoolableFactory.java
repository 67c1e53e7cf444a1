/*
 * Factory whose a method creates a new qe on every call.
 */
package unnamed;

public class PoolableFactory implements ii.a<qe<?>> {
    @Override
    public qe<?> a() {
        return new qe<>();
    }
}
