// Stand-in for TinyPinyin's com.github.promeg.pinyinhelper.PinyinDict (library not served here):
// a word list whose characters read otherwise than their usual reading.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {

    /**
     * Each word mapped to the upper-case initial letter of each of its characters, in order.
     */
    Map<String, String> mapping();
}
