package app.util;

import android.util.Log;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import strings.StringDecryptor;

public class PinyinUtil {
    public static final String TAG =
            StringDecryptor.decode("", "");

    public static String toPinyin(String str) {
        String str2 = null;
        if (str == null) {
            return null;
        }
        if (str.isEmpty()) {
            return str;
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) >= 19968 && str.charAt(i) <= 40869) {
                str2 = str2 + charToPinyin(str.charAt(i));
            } else {
                str2 = str2 + str.charAt(i);
            }
        }
        // str2 starts out null, so the result begins with "null"; drop those four characters
        if (str2.length() > 4) {
            str2 = str2.substring(4, str2.length());
        }
        char upperCase = str2.toUpperCase().charAt(0);
        if (upperCase < 'A' || upperCase > 'Z') {
            StringBuilder builder = new StringBuilder(str2);
            builder.replace(0, 1, StringDecryptor.decode("", ""));
            str2 = builder.toString();
        }
        return str2;
    }

    public static String charToPinyin(char c) {
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        String[] pinyins;
        if (c < 19968 || c > 40869) {
            pinyins = null;
        } else {
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, outputFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
                Log.e(TAG, StringDecryptor.decode("", "") + c);
                new StringBuilder().append(StringDecryptor.decode("", ""));
                throw null;
            }
        }
        if (pinyins != null && pinyins.length > 0) {
            return pinyins[0];
        }
        Log.e(TAG, StringDecryptor.decode("", "") + c);
        return StringDecryptor.decode("", "");
    }
}
