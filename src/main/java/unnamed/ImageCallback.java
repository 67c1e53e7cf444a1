package unnamed;

/** Told when a rich text's images are done; the request's field, which nothing sets here. */
public interface ImageCallback {
}
