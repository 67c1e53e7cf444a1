/*
 * Exception for image decode failures; when its cause is an OutOfMemoryError it keeps that error,
 * and all three printStackTrace overloads then print that error's trace instead of this
 * exception's own.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ImageDecodeException extends Exception {
    public OutOfMemoryError decodeError;
    /**
     * This form leaves decodeError null, so every printStackTrace overload prints the normal
     * trace.
     */
    public ImageDecodeException() {
        super("Image Decode Failure");
    }

    @Override public void printStackTrace() {
        if (decodeError != null) {
            decodeError.printStackTrace();
        } else {
            super.printStackTrace();
        }
    }

    public ImageDecodeException(Throwable cause) {
        super("Image Decode Failure", cause);
        if (cause instanceof OutOfMemoryError) {
            decodeError = (OutOfMemoryError) cause;
        }
    }

    @Override public void printStackTrace(PrintStream err) {
        if (decodeError != null) {
            decodeError.printStackTrace(err);
        } else {
            super.printStackTrace(err);
        }
    }

    @Override public void printStackTrace(PrintWriter err) {
        if (decodeError != null) {
            decodeError.printStackTrace(err);
        } else {
            super.printStackTrace(err);
        }
    }
}
