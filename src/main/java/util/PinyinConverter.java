/*
 * Converts text one character at a time through pinyin4j with a single shared format, upper case
 * and without tones; getInstance returns a singleton, though toPinyin itself is static.
 */
package util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text in pinyin for sorting: each Chinese character as its first reading in upper
 * case without tones, any other character as it is.
 */
public final class PinyinConverter {
    private static final PinyinConverter INSTANCE = new PinyinConverter();
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        // Set once in the static block, so every call reuses this one format object.
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    private PinyinConverter() {
    }

    public static PinyinConverter getInstance() {
        return INSTANCE;
    }

    public static String toPinyin(String text) {
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings;
            try {
                // pinyin4j returns null for characters that have no Chinese reading, such as Latin
                // letters or digits.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // With the format fixed here, the checked exception is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            // A character with several readings keeps only the first, and other characters pass
            // through unchanged; for example "a中" gives "aZHONG", and empty text gives "".
            pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c) : readings[0]);
        }
        return pinyin.toString();
    }
}
