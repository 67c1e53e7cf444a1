/*
 * Looks up a string array for a char through cM and can pass each entry through dM.a with caller
 * options.
 */
package unnamed;

public class CharLookup {
    public static String[] lookup(char codePoint) {
        return cM.a().b(codePoint);
    }

    public static String[] lookupAndDecode(char codePoint, hM options)
            throws kM {
        String[] pinyin = lookup(codePoint);

        // A null lookup result is returned as is; otherwise each entry is overwritten inside the
        // array that lookup returned.
        if (pinyin != null) {
            for (int i = 0; i < pinyin.length; ++i) {
                pinyin[i] = dM.a(pinyin[i], options);
            }
        }

        return pinyin;
    }

    public static String[] lookupAndDecodeCopy(char codePoint, hM options)
            throws kM {
        return lookupAndDecode(codePoint, options);
    }
}
