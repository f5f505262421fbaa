package com.veldelor.grab.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * True for a non-empty run of the digits 0-9.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    /**
     * Counts shown short: 9999 stays "9999", 12345 becomes "1.2万", 230000000 "2.3亿" (one
     * decimal, cut not rounded).
     */
    public static String toNumber(long number) {
        if (Math.abs(number) < 10000) {
            return String.valueOf(number);
        }
        boolean yi = Math.abs(number) >= 100000000;
        BigDecimal value = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(yi ? 100000000 : 10000))
                .setScale(1, RoundingMode.DOWN).stripTrailingZeros();
        return value.toPlainString() + (yi ? "亿" : "万");
    }

    /**
     * Full-width characters to their half-width forms (the ideographic space to a plain space).
     */
    public static String toDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] > '\uFF00' && chars[i] < '\uFF5F') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /**
     * The text with every occurrence of key (ignoring case) drawn in color.
     */
    public static CharSequence highStr2(String text, String key, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return spannable;
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = key.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, start + key.length());
        }
        return spannable;
    }

    /**
     * Adds a filter that lets only letters, digits and Chinese characters be typed (no spaces,
     * symbols or emoji); the field's other filters, such as a length limit, stay.
     */
    public static void setEditTextInputFilter(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) && !Character.isSurrogate(c)) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        };
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = filter;
        editText.setFilters(filters);
    }

    /**
     * "**** **** **** " followed by the card's last four digits.
     */
    public static String getMaskCardNumber(String cardNumber) {
        return "**** **** **** " + getTailCardNumber(cardNumber);
    }

    public static String getTailCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        return cardNumber.length() <= 4 ? cardNumber : cardNumber.substring(cardNumber.length() - 4);
    }
}
