/*
 * Error consumer that forwards every Throwable it receives to the handler obtained from the
 * ErrorReporter singleton.
 */
package unnamed;

public final class ErrorLogger implements ErrorConsumer<Throwable> {

        @Override
        public void accept(Throwable e) {
            ErrorReporter.getInstance().getErrorHandler().handle(e);
        }

    }
