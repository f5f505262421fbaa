// Stand-in for TinyPinyin's com.github.promeg.pinyinhelper.Pinyin (library not served here).
// A small real conversion to initial letters: ASCII and other non-Chinese characters pass
// through; a GB2312 level-1 character gets the initial of its reading, found by comparing its GBK
// code with the first character of each initial in the GB2312 pinyin order. Words of the
// dictionaries given to init() take their own initials first.
package com.github.promeg.pinyinhelper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pinyin {

    /**
     * The first character of each initial in GB2312 level 1 (B0A1..D7F9, ordered by reading).
     */
    private static final String FIRST_CHARACTERS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int LEVEL_ONE_END = 0xD7F9;
    private static final Charset GBK = Charset.forName("GBK");
    private static final int[] FIRST_CODES = new int[FIRST_CHARACTERS.length()];

    static {
        for (int index = 0; index < FIRST_CODES.length; index++) {
            FIRST_CODES[index] = gbkCode(FIRST_CHARACTERS.charAt(index));
        }
    }

    private static final List<PinyinDict> dicts = new ArrayList<>();

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    /**
     * Replaces the dictionaries in use by those of the config.
     */
    public static synchronized void init(Config config) {
        dicts.clear();
        if (config != null) {
            dicts.addAll(config.dicts);
        }
    }

    /**
     * True for a character that has a reading here (GB2312 level 1).
     */
    public static boolean isChinese(char c) {
        int code = gbkCode(c);
        return code >= FIRST_CODES[0] && code <= LEVEL_ONE_END;
    }

    /**
     * The upper-case initial letter of a Chinese character; any other character as it is.
     */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        int code = gbkCode(c);
        int index = FIRST_CODES.length - 1;
        while (code < FIRST_CODES[index]) {
            index--;
        }
        return String.valueOf(INITIALS.charAt(index));
    }

    /**
     * Converts each character as toPinyin(char) does, dictionary words first (longest match),
     * with the separator between characters.
     */
    public static synchronized String toPinyin(String text, String separator) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        int position = 0;
        while (position < text.length()) {
            String initials = null;
            int wordLength = 0;
            for (PinyinDict dict : dicts) {
                for (Map.Entry<String, String> entry : dict.mapping().entrySet()) {
                    String word = entry.getKey();
                    if (word.length() > wordLength && text.startsWith(word, position)) {
                        wordLength = word.length();
                        initials = entry.getValue();
                    }
                }
            }
            if (initials == null) {
                initials = toPinyin(text.charAt(position));
                wordLength = 1;
            }
            for (int index = 0; index < initials.length(); index++) {
                if (result.length() > 0 && separator != null) {
                    result.append(separator);
                }
                result.append(initials.charAt(index));
            }
            position += wordLength;
        }
        return result.toString();
    }

    private static int gbkCode(char c) {
        if (c < 0x80) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(GBK);
        if (bytes.length != 2) {
            return 0;
        }
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
