/*
 * Converts Chinese text to lowercase Hanyu Pinyin with pinyin4j, one character at a time.
 * Characters that have no pinyin are copied unchanged, and a character with several readings uses
 * the first one.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {
    public String[] result;
    public HanyuPinyinOutputFormat format = null;

    public PinyinConverter() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE); //设置小写
        result = null;
    }

    public String convertChar(char str) {
        try {
            result = PinyinHelper.toHanyuPinyinStringArray(str, format);
        } catch (BadHanyuPinyinOutputFormatCombination ex) {
            ex.printStackTrace();
        }
        // pinyin4j returns null for characters it cannot convert, such as Latin letters or digits,
        // and convert then copies those characters as they are.
        if (result == null) {
            return null;
        }

        return result[0]; //对于多音的字返回第一个音
    }

    public String convert(String str) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            // For example, "中a" becomes "zhong1a". Only the case type is changed, so the default
            // format keeps tone numbers.
            String re = convertChar(str.charAt(i));
            if (re == null) {
                out.append(str.charAt(i));
            } else {
                out.append(re);
            }
        }
        return out.toString();
    }


}
