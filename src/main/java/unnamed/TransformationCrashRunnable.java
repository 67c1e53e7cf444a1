/*
 * Rethrows a transformation's failure when run, wrapped in a RuntimeException whose message names
 * the transformation's key, with the original exception as cause; for example key "blur" gives
 * "Transformation blur crashed with exception."
 */
package unnamed;

public final class TransformationCrashRunnable implements Runnable {
    public final BitmapProcessor transformation;
    public final RuntimeException exception;

    public TransformationCrashRunnable(BitmapProcessor transformation, RuntimeException exception) {
        this.transformation = transformation;
        this.exception = exception;
    }

    public void run() {
        throw new RuntimeException("Transformation " + this.transformation.getKey() + " crashed with exception.", this.exception);
    }
}
