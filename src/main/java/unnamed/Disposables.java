/*
 * Returns either the shared EmptyDisposable or a RunnableDisposable around a non-null Runnable.
 */
package unnamed;

public final class Disposables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
