/*
 * Each call reads a field through a null reference, throwing NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FailingCallable implements Callable<lJ> {
        @Override
        public lJ call() {
            return ((qJ.a) null).a;
        }
    }
