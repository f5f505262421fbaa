// Stand-in for TinyPinyin's city lexicon com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
// (library not served here): a short list of Chinese place names whose characters read otherwise
// than their usual reading, or lie outside GB2312 level 1, with the initial of each character.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {

    private static CnCityDict instance;

    private final Map<String, String> mapping;

    private CnCityDict() {
        Map<String, String> words = new HashMap<>();
        words.put("重庆", "CQ");
        words.put("深圳", "SZ");
        words.put("东莞", "DG");
        words.put("泸州", "LZ");
        words.put("衢州", "QZ");
        words.put("漯河", "LH");
        words.put("濮阳", "PY");
        words.put("亳州", "BZ");
        words.put("珲春", "HC");
        words.put("番禺", "PY");
        words.put("儋州", "DZ");
        words.put("鄱阳", "PY");
        words.put("盱眙", "XY");
        words.put("单县", "SX");
        words.put("铅山", "YS");
        words.put("东阿", "DE");
        mapping = Collections.unmodifiableMap(words);
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Map<String, String> mapping() {
        return mapping;
    }
}
