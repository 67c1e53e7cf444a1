package unnamed;

import java.io.IOException;

public final class IOExceptionWrapper extends RuntimeException {
    public IOException cause;
    public IOException lastCause;

    public IOExceptionWrapper(IOException cause) {
        super(cause);
        this.cause = cause;
        lastCause = cause;
    }

    /** Returns the IOException this wrapper was created with. */
    public IOException getPrimaryCause() {
        return cause;
    }

    /** Returns the last IOException as set by {@link #setLastCause}, or the primary one. */
    public IOException getLastCause() {
        return lastCause;
    }

    /**
     * Sets the last exception to be thrown and links it to the primary one.
     */
    public void setLastCause(IOException e) {
        okhttp3.internal.Util.addSuppressedIfPossible(cause, e);
        lastCause = e;
    }
}
