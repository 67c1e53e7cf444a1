package unnamed;

/**
 * An image value given both a GIF and a bitmap, or neither.
 */
public class InvalidImageException extends RuntimeException {
}
