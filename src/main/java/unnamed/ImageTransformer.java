package unnamed;

/** Fixes an image's size as it loads; the rich-text request's field, which nothing sets here. */
public interface ImageTransformer {
}
