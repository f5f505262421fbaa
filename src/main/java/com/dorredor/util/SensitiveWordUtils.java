package com.dorredor.util;

import com.zalvora.utils.sensitive.SensitiveWord;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the app's sensitive-word filter. init replaces it with one built from the words the
 * server sends; until then the filter knows no words and lets everything through.
 */
public class SensitiveWordUtils {

    private static volatile SensitiveWord sSensitiveWord = new SensitiveWord(new HashSet<>());

    public static void init(Set<String> words) {
        sSensitiveWord = new SensitiveWord(words);
    }

    public static SensitiveWord getInstance() {
        return sSensitiveWord;
    }
}
