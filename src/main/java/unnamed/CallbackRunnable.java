/*
 * When run, hands the stored value to the callback's onSuccess; with a null callback run does
 * nothing.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final TypeCapture callback;
    public final Object value;

    public CallbackRunnable(TypeCapture callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }
}
