package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chat color swatch: a filled circle of the color inside a thin border of the stroke color; the
 * border thickens while selected.
 */
public class ChatMsgTextColorCicleView extends View {

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChatMsgTextColorCicleView(Context context) {
        this(context, null);
    }

    public ChatMsgTextColorCicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMsgTextColorCicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * color is a color value, not a resource id.
     */
    public void setColorResouse(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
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
