/*
 * Encodes stream signals as plain objects so they can be stored and replayed later. Completion is
 * the single enum constant, an error is wrapped in ErrorHolder, and a value is stored as itself.
 * DisposableHolder carries a subscription handle. accept turns one stored object back into the
 * matching Observer call and returns true only for the terminal signals, complete and error.
 */
package unnamed;

import java.io.Serializable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * 将完成、错误和订阅通知编码为对象
 */
public enum Notification {
    COMPLETE;

    private Notification() {
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object error(Throwable error) {
        return new ErrorHolder(error);
    }

    public static <T> Object next(T value) {
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean accept(Object o, Observer<? super T> s) {
        if (o == COMPLETE) {
            s.onComplete();
            return true;
        }
        if (o instanceof ErrorHolder) {
            s.onError(((ErrorHolder)o).error);
            return true;
        }
        if (o instanceof DisposableHolder) {
            s.onSubscribe(((DisposableHolder)o).disposable);
            // A subscription signal is not terminal, so returning false tells the caller to keep
            // delivering.
            return false;
        }
        // Any other object is delivered as a value, because next stores values unwrapped; the
        // holder types must therefore be checked before this cast.
        s.onNext((T)o);
        return false;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }

    static final class ErrorHolder implements Serializable {
        public static final long serialVersionUID = -8759979445933046293L;
        public final Throwable error;
        public ErrorHolder(Throwable error) {
            this.error = error;
        }
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ErrorHolder) {
                ErrorHolder eh = (ErrorHolder)obj;
                // Equality rests only on the wrapped throwables, compared with a null-tolerant
                // check.
                return ObjectHelper.equals(error, eh.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + error + "]";
        }
    }

    static final class DisposableHolder implements Serializable {
        public static final long serialVersionUID = -7482590109178395495L;
        public Disposable disposable;
        @Override
        public String toString() {
            return "NotificationLite.Disposable[" + disposable + "]";
        }
    }
}
