package unnamed;

/**
 * Spans of the rich text.
 */
public class HtmlSpans {

    /** Marks a text that came out of the spannable cache. */
    public static class CacheMarkSpan {
    }
}
