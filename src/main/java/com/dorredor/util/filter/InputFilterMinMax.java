package com.dorredor.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Whole-number input between min and max (inclusive); an edit that leaves a value which cannot
 * be completed to one in range is dropped. Clearing the field is allowed.
 */
public class InputFilterMinMax implements InputFilter {

    private final long mMin;
    private final long mMax;

    public InputFilterMinMax(String min, String max) {
        mMin = Long.parseLong(min);
        mMax = Long.parseLong(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d{1,18}")) {
            return "";
        }
        long value = Long.parseLong(result);
        return canReachRange(value, result.length()) ? null : "";
    }

    private boolean canReachRange(long value, int digits) {
        long low = value;
        long high = value;
        while (digits <= 18 && low <= mMax) {
            if (high >= mMin) {
                return true;
            }
            low = low * 10;
            high = high * 10 + 9;
            digits++;
        }
        return false;
    }
}
