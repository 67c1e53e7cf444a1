/*
 * Abstract base implementing TP<T> whose buffer size comes from the system property
 * "rx2.buffer-size". It defaults to 128 and is raised to at least 1, so 0 or a negative value
 * becomes 1.
 */
package unnamed;

public abstract class dJ<T> implements TP<T> {

    /** Default buffer size. */
    public static final int a = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public static int a() {
        return a;
    }

    public final dJ<T> b( ) {
        return a(a(), false, true );
    }

    public final dJ<T> c() {
        return dL.a( new fK( this ) );

    }
    public final dJ<T> d() {
        return dL.a( new hK( this ) );
    }

    /**
     * The eK constructor takes unbounded before delayError, the reverse of this method's parameter
     * order.
     */
    public final dJ<T> a(int capacityHint, boolean delayError, boolean unbounded) {
        PJ.a(capacityHint, "capacity");

        return dL.a(new eK(this, capacityHint, unbounded, delayError, OJ.c));
    }
}
