/*
 * Passes a dJ source to cK and stores limit, async, delayed and scheduler in final fields; no
 * behavior is added here.
 */
package unnamed;

public final class SourceWrapper<T> extends cK<T, T> {

    public final boolean delayed;
    public final CJ scheduler;
    public final boolean async;
    public final int limit;

    public SourceWrapper(final dJ<T> source, final int limit, final boolean async,
                         final boolean delayed, final CJ scheduler) {
        super(source);
        this.limit = limit;
        this.delayed = delayed;
        this.async = async;
        this.scheduler = scheduler;
    }
}
