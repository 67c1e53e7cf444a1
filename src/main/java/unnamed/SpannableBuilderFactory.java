/*
 * Contract for a builder of styled text: every method returns a SpannableStringBuilder. All but
 * build take a piece of text, most of them together with styling inputs such as a color, a
 * character range, span flags, or front and back strings that wrap the text.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public interface SpannableBuilderFactory {
    SpannableStringBuilder build();

    SpannableStringBuilder appendText(CharSequence text);

    SpannableStringBuilder appendWithColor(CharSequence text, int color);

    /**
     * Unlike appendWithColor, this range variant takes no color argument.
     */
    SpannableStringBuilder appendWithColorRange(CharSequence text, int start, int end);

    SpannableStringBuilder appendWithFlags(CharSequence text, int range ,int start,int end);

    SpannableStringBuilder appendWrapped(CharSequence text, String front, String back);

    /**
     * appendLine is the only append whose text parameter is a String rather than a CharSequence.
     */
    SpannableStringBuilder appendLine(String line) ;

    SpannableStringBuilder appendBold(CharSequence text);

    SpannableStringBuilder appendBoldWrapped(CharSequence text, String front, String back);

    SpannableStringBuilder appendBoldRange(CharSequence text, int start, int end);

    SpannableStringBuilder appendItalic(CharSequence text);

    SpannableStringBuilder appendUnderline(CharSequence text);

    SpannableStringBuilder appendStrikethrough(CharSequence text);

    SpannableStringBuilder appendSuperscript(CharSequence text);

    SpannableStringBuilder appendSubscript(CharSequence text);

    SpannableStringBuilder appendSmall(CharSequence text);

    SpannableStringBuilder appendLarge(CharSequence text) ;

    SpannableStringBuilder appendMonospace(CharSequence text);

    SpannableStringBuilder appendQuote(CharSequence text) ;

    SpannableStringBuilder appendHighlight(CharSequence text);

    SpannableStringBuilder appendLink(CharSequence text);
}
