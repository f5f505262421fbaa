package com.dorredor.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorredor.util.FontCache;

/**
 * TextView for numbers, drawn in the DIN bold font from assets (the default font if it is
 * missing).
 */
public class NumberStyleTextView extends AppCompatTextView {

    private static final String NUMBER_FONT = "fonts/din_bold.otf";

    public NumberStyleTextView(Context context) {
        this(context, null);
    }

    public NumberStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = FontCache.getTypeface(NUMBER_FONT, context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
