package com.dorredor.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Money input: digits with at most one decimal point, no more decimals than the smallest unit has
 * (0.01 allows two), and never more than the maximum. An edit that would break a rule is dropped.
 */
public class CashierInputFilter implements InputFilter {

    private final double mMaxValue;
    private final int mDecimalDigits;

    public CashierInputFilter(double maxValue, double minUnit) {
        mMaxValue = maxValue;
        mDecimalDigits = Math.max(0, BigDecimal.valueOf(minUnit).stripTrailingZeros().scale());
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        String pattern = mDecimalDigits > 0 ? "\\d+(\\.\\d{0," + mDecimalDigits + "})?" : "\\d+";
        if (!result.matches(pattern)) {
            return "";
        }
        if (Double.parseDouble(result) > mMaxValue) {
            return "";
        }
        return null;
    }
}
