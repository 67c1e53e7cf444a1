/*
 * Unchecked exception whose only message reports a null bitmap input stream.
 */
package unnamed;

public class InvalidBitmapStreamException extends RuntimeException {

    public InvalidBitmapStreamException() {
        super("Bitmap InputStream cannot be null");
    }
}
