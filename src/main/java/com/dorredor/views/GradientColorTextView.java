/*
 * Paints a TextView's glyphs with a horizontal two-color gradient that spans the view's full width
 * and is rebuilt whenever the size changes.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is painted with a left-to-right gold gradient.
 */
public class GradientColorTextView extends AppCompatTextView {

    private static final int START_COLOR = 0xFFFFF1C7;
    private static final int END_COLOR = 0xFFE6A23C;

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader runs from x=0 to the current width, so the colors stretch across the whole
        // view; at w=300, text at x=150 sits halfway between them. A zero width sets no shader, so
        // the text uses the paint's plain color.
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP) : null);
    }
}
