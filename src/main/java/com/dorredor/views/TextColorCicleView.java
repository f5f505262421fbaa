/*
 * Draws a circle centred in the view, sized from the shorter side and filled with the color given
 * to setColorResouse. While selected, the fill shrinks and a white ring is drawn around it with a
 * small gap between. Both setters invalidate, so the next draw shows the change.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A color swatch: a filled circle of the color, ringed in white while selected.
 */
public class TextColorCicleView extends View {

    /**
     * Not private, so subclasses can reach the fill paint.
     */
    protected final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextColorCicleView(Context context) {
        this(context, null);
    }

    public TextColorCicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextColorCicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setStyle(Paint.Style.FILL);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.WHITE);
    }

    /**
     * color is a color value, not a resource id.
     */
    public void setColorResouse(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws so the ring and the smaller fill follow the new state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The ring is a twelfth of the shorter side. For a 48px view ringWidth is 4 and the
        // unselected fill has radius 20; when selected, the ring's stroke is centred on radius 20
        // and covers 18 to 22, while the fill shrinks to 16, leaving a 2px gap.
        float ringWidth = size / 12;
        mRingPaint.setStrokeWidth(ringWidth);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - ringWidth;
        canvas.drawCircle(cx, cy, isSelected() ? radius - ringWidth : radius, mFillPaint);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, radius, mRingPaint);
        }
    }
}
