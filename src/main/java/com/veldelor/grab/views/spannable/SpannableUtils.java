/*
 * Helpers that append text or an image to a SpannableStringBuilder and style just the appended
 * range, or style an existing range. The append methods take the current length as the start,
 * append, then span from start to start plus the appended length. Every span uses
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge stays unstyled.
 */
package com.veldelor.grab.views.spannable;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpannableUtils {

    //  添加ImgeSpan
    public static void appendImageSpan(Drawable drawable, SpannableStringBuilder str) {
        int start = str.toString().length();
        AlignCenterImgeSpan alignCenterImgeSpan = new AlignCenterImgeSpan(drawable);
        String imgStr = "[img]";
        str.append(imgStr);
        str.setSpan(alignCenterImgeSpan, start, start + imgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置部分文字颜色
     */
    public static void appendTextColorSpan(SpannableStringBuilder str, int colour, String replenStr) {
        int start = str.toString().length();
        int length = replenStr.length();
        str.append(replenStr);
        str.setSpan(new ForegroundColorSpan(colour), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * proportion scales the text size, so 0.5 gives half-size text.
     */
    public static void appendTextSizeSpan(SpannableStringBuilder str, float proportion, String replenStr) {
        int start = str.toString().length();
        int length = replenStr.length();
        str.append(replenStr);
        str.setSpan(new RelativeSizeSpan(proportion), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * startIndex and endIndex must lie within the builder with endIndex not before startIndex, or
     * setSpan throws.
     */
    public static void setTextColorSpan(SpannableStringBuilder str, int colour, int startIndex, int endIndex) {
        str.setSpan(new ForegroundColorSpan(colour), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setTextClickSpan(SpannableStringBuilder str, int startIndex, int endIndex, ClickableSpan clickableSpan) {
        str.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


}
