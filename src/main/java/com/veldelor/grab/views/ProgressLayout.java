/*
 * FrameLayout that paints a filled bar from its left edge in proportion to the current progress,
 * drawn behind any children.
 */
package com.veldelor.grab.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A thin loading bar (e.g. above a WebView): the filled part's width is current / max of the
 * view's width.
 */
public class ProgressLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMaxProgress = 100;
    private int mCurrentProgress;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the bar is never painted.
        setWillNotDraw(false);
        mPaint.setColor(0xFF2F9BFF);
    }

    public void setMaxProgress(int maxProgress) {
        // Kept at 1 or more so the width calculation never divides by zero.
        mMaxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setCurrentProgress(int progress) {
        mCurrentProgress = Math.max(0, Math.min(progress, mMaxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 1080-pixel-wide view at 30 of 100 fills 324 pixels.
        canvas.drawRect(0, 0, getWidth() * (float) mCurrentProgress / mMaxProgress, getHeight(), mPaint);
    }
}
