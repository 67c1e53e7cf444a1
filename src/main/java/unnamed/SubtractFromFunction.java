package unnamed;

import io.reactivex.functions.Function;

/**
 * A function that subtracts a long value from a fixed int value.
 */
public final class SubtractFromFunction implements Function<Long, Long> {
    public final int n;

    public SubtractFromFunction(int n) {
        this.n = n;
    }

    @Override
    public Long apply(Long v) {
        // Returns n minus v, e.g. n = 10 and v = 3 gives 7. A null v throws on unboxing.
        return n - v;
    }
}
