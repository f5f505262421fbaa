package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A chat color swatch: a filled circle of the color inside a thin border of the stroke color; the
 * border thickens while selected.
 */
public class ChatMsgTextColorCicleView extends TextColorCicleView {

    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChatMsgTextColorCicleView(Context context) {
        this(context, null);
    }

    public ChatMsgTextColorCicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMsgTextColorCicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
    }

    /** Draws the border instead of the white ring (TextColorCicleView's drawing is not used). */
    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float strokeWidth = isSelected() ? size / 8 : size / 24;
        mStrokePaint.setStrokeWidth(strokeWidth);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - strokeWidth / 2;
        canvas.drawCircle(cx, cy, radius, mFillPaint);
        canvas.drawCircle(cx, cy, radius, mStrokePaint);
    }
}
