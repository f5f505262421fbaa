package com.veldelor.grab.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text carries a dark glow around its letters, so counts stay readable over
 * gift animations.
 */
public class MagicTextView extends AppCompatTextView {
    private static final int GLOW_COLOR = 0xFF6B3300;

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadowLayer(2 * getResources().getDisplayMetrics().density, 0, 0, GLOW_COLOR);
    }
}
