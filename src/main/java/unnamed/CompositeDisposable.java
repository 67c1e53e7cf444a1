/*
 * Groups Disposables so they can be disposed together. After dispose the container stays disposed,
 * and anything offered to it later is disposed at once. Each method reads the volatile flag, then
 * checks it again under the object lock, so the list changes only while locked and the items are
 * disposed outside it. isExpired adds an item, isRetryable removes one without disposing it, and
 * isEligible removes and disposes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, TaskFilter {
    /**
     * The list is created on the first add and set to null by dispose.
     */
    public List<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public void dispose() {
        if (!disposed) {
            List<Disposable> running;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                // The flag and the list are swapped together under the lock. A concurrent add
                // therefore either lands in the snapshot taken here or sees disposed and disposes
                // its own item.
                disposed = true;
                running = disposables;
                disposables = null;
            }

            disposeAll(running);
        }
    }

    @Override
    public boolean isExpired(Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<Disposable>();
                        disposables = ds;
                    }
                    ds.add(d);
                    // true means the item is now held; false below means it was disposed
                    // immediately because the container was already disposed.
                    return true;
                }
            }
        }

        d.dispose();
        return false;
    }

    @Override
    public boolean isRetryable(Disposable item) {
        ObjectHelper.requireNonNull(item, "Disposable item is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = disposables;

            // Also false when the item was never added or was already removed; a removed item is
            // not disposed here.
            if (list == null || !list.remove(item)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isEligible(Disposable item) {
        if (isRetryable(item)) {
            item.dispose();
            return true;
        }
        return false;
    }

    /**
     * Every item is disposed even if earlier ones throw, and FatalErrorCheck.check sees each
     * throwable first. One error is rethrown through ExceptionHelper.wrap, and several are
     * combined into a CompositeException.
     */
    public void disposeAll(List<Disposable> running) {
        if (running == null) {
            return;
        }
        List<Throwable> errors = null;

        for (Disposable d : running) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                FatalErrorCheck.check(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
