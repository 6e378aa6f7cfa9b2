/*
 * Turns text into a sort key one char at a time with pinyin4j, keeping only the first reading of a
 * character that has several.
 */
package com.zenvitor.cxbjal.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

public class PinYinUtils {

    /**
     * The pinyin of every Chinese character, upper case and without tones; other characters are
     * kept, upper-cased, so that the first letter matches the index bar's A–Z.
     */
    public static String getPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        // An empty string gives an empty key. A char with no reading, such as 'B' or '.', makes
        // the library return null and goes to the else branch, so "Bose" gives "BOSE".
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                pinyin.append(readings[0]);
            } else {
                // Locale.ROOT keeps the upper-casing the same under every device locale.
                pinyin.append(String.valueOf(c).toUpperCase(Locale.ROOT));
            }
        }
        return pinyin.toString();
    }
}
