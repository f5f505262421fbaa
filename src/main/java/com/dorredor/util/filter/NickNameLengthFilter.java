package com.dorredor.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps a nickname at 16 units, where a Chinese character counts as 2 and any other character as
 * 1; typed text that does not fit is cut to what does.
 */
public class NickNameLengthFilter implements InputFilter {

    private static final int MAX_LENGTH = 16;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = length(dest.subSequence(0, dstart)) + length(dest.subSequence(dend, dest.length()));
        int room = MAX_LENGTH - kept;
        int index = start;
        while (index < end) {
            int unit = unit(source.charAt(index));
            if (unit > room) {
                break;
            }
            room -= unit;
            index++;
        }
        return index == end ? null : source.subSequence(start, index);
    }

    private static int length(CharSequence text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += unit(text.charAt(i));
        }
        return length;
    }

    private static int unit(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? 2 : 1;
    }
}
