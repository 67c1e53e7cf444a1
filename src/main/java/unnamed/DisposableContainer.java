/*
 * Thread-safe holder for Disposable items that can be torn down as a group. isExpired adds an
 * item, isRetryable removes one without disposing it, and isEligible removes and disposes it.
 * clearAll disposes the current items but keeps accepting new ones, while dispose does the same
 * and also marks the container dead for good. The volatile disposed flag is checked once outside
 * the lock as a fast path and again inside it. The set is swapped out under the lock so that its
 * items are disposed without holding the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DisposableContainer implements Disposable, TaskFilter {
    public ObjectHashSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> d;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            d = disposables;
            disposables = null;
        }

        disposeAllItems(d);
    }

    @Override
    public boolean isExpired(Disposable disposable) {
        Utils.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectHashSet<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached once the container is disposed: the new item is disposed at once and false is
        // returned, so nothing can be added after teardown.
        disposable.dispose();
        return false;
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean isRetryable(Disposable disposables) {
        Utils.requireNonNull(disposables, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectHashSet<Disposable> set = this.disposables;
            // Returns false when the set was never created or does not contain the item; the item
            // is not disposed here.
            if (set == null || !set.remove(disposables)) {
                return false;
            }

        }

        return true;
    }

    @Override
    public boolean isEligible(Disposable disposable) {
        if (isRetryable(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public void clearAll() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = disposables;
            disposables = null;
        }

        disposeAllItems(set);
    }

    public void disposeAllItems(ObjectHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;

        // Each item is disposed even if an earlier one throws; the errors are gathered and thrown
        // only after the loop.
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    RxPlugins2.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // A single error goes through wrapOrThrow; two or more are bundled into one
                // CompositeException.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
