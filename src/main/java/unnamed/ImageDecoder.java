package unnamed;

/** Decodes an image source of type T; the rich-text request's field, which nothing sets here. */
public interface ImageDecoder<T> {
}
