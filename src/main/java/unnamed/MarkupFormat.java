/*
 * Markup formats a text can use: html or markdown.
 */
package unnamed;

public enum MarkupFormat {
    html, markdown;
}
