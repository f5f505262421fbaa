/*
 * Draws one rounded rectangle under each non-empty laid-out line before the normal text drawing,
 * each as wide as that line's text and as tall as its line box. setParagraphBgColor stores the
 * color in a shared fill paint, and a flag keeps onDraw from drawing any block before that first
 * call.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that paints a rounded block of color behind each line of its text, like a paragraph
 * highlight; no block is drawn until a color is set.
 */
public class ParagraphBgTextView extends AppCompatTextView {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every line on every frame, so onDraw allocates nothing.
     */
    private final RectF mLineRect = new RectF();
    /**
     * Stays false until setParagraphBgColor runs; no call turns it back off.
     */
    private boolean mHasBgColor;

    public ParagraphBgTextView(Context context) {
        this(context, null);
    }

    public ParagraphBgTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ParagraphBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBgPaint.setStyle(Paint.Style.FILL);
    }

    public void setParagraphBgColor(int color) {
        mBgPaint.setColor(color);
        mHasBgColor = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (mHasBgColor && layout != null) {
            // The corner radius scales with the text size: 40px text gives 10px corners.
            float radius = getTextSize() / 4;
            for (int line = 0; line < layout.getLineCount(); line++) {
                // Lines holding no characters, such as the empty last line after a trailing
                // newline, get no block.
                if (layout.getLineEnd(line) - layout.getLineStart(line) == 0) {
                    continue;
                }
                // Layout coordinates start at the text area, so total padding (padding plus
                // compound drawables) is added to put each block under its glyphs in view
                // coordinates.
                mLineRect.set(layout.getLineLeft(line) + getTotalPaddingLeft(),
                        layout.getLineTop(line) + getTotalPaddingTop(),
                        layout.getLineRight(line) + getTotalPaddingLeft(),
                        layout.getLineBottom(line) + getTotalPaddingTop());
                canvas.drawRoundRect(mLineRect, radius, radius, mBgPaint);
            }
        }
        // Runs after the blocks, so the text is drawn on top of them.
        super.onDraw(canvas);
    }
}
