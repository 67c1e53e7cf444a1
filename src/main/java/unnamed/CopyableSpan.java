package unnamed;

/**
 * A span that the spannable cache duplicates, so a cached text never shares it with a shown one.
 */
public interface CopyableSpan {

    CopyableSpan copy();

}
