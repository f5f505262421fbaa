package com.dorredor.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters (Chinese included), digits and underscores into a user name; spaces, symbols
 * and emoji are removed from typed or pasted text.
 */
public class UserNameFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '_') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept.toString();
    }
}
