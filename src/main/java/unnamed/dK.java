/*
 * Final concrete dJ whose only state is the hJ given to its constructor.
 */
package unnamed;

public final class dK<T> extends dJ<T> {

    public final hJ<T> b;

    public dK(hJ<T> b) {
        this.b = b;
    }
}
