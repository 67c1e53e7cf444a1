/*
 * A mutable string-valued case marker with two shared constants, UPPERCASE and LOWERCASE, whose
 * value holds the constant's own name.
 */
package unnamed;

public class LetterCase {
    public static final LetterCase UPPERCASE = new LetterCase("UPPERCASE");
    public static final LetterCase LOWERCASE = new LetterCase("LOWERCASE");

    public String value;

    public LetterCase(String v) {
        setValue(v);
    }

    public void setValue(String v) {
        value = v;
    }

}
