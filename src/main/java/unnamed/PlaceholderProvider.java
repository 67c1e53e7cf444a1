package unnamed;

/** Link click listener of a rich text; the request's field, which nothing sets here. */
public interface PlaceholderProvider {
}
