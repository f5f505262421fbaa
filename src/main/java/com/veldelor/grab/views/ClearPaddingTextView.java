package com.veldelor.grab.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView without the font's extra top and bottom padding, so tab labels sit tight.
 */
public class ClearPaddingTextView extends AppCompatTextView {

    public ClearPaddingTextView(Context context) {
        this(context, null);
    }

    public ClearPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
