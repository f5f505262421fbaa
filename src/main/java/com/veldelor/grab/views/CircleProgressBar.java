/*
 * Draws a translucent full ring and, on top of it, a progress arc that sweeps 360 * progress / max
 * degrees. setProgressColor drops any cached gradient, so onDraw builds a new SweepGradient for
 * several colours or uses a plain colour for one. showAnimation drives setProgress from a
 * ValueAnimator.
 */
package com.veldelor.grab.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to progress / max; the filled arc is one
 * colour or a sweep of several.
 */
public class CircleProgressBar extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int[] mColors;
    private int mMax = 100;
    private int mProgress;
    private ValueAnimator mAnimator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF4FEAAC);
    }

    public void setMax(int max) {
        // Kept at 1 or more so the sweep in onDraw never divides by zero.
        mMax = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..max, so animated or out-of-range values cannot draw past a full ring.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    /**
     * Colours spread around the ring from the top, clockwise.
     */
    public void setProgressColor(int[] colors) {
        mColors = colors;
        mProgressPaint.setShader(null);
        invalidate();
    }

    /**
     * Animates progress from start to end over duration ms.
     */
    public void showAnimation(int start, int end, int duration) {
        if (mAnimator != null) {
            // A running animation is cancelled so that two animators do not both set the progress.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(start, end).setDuration(duration);
        // Each frame goes through setProgress, which clamps the value and redraws.
        mAnimator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Stops frame updates once the view leaves the window.
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is the largest centred square, inset by half the stroke width so the stroke is
        // not clipped at the edges.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        mOval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        // The gradient is built once and kept as the paint's shader until setProgressColor clears
        // it.
        if (mColors != null && mColors.length > 1 && mProgressPaint.getShader() == null) {
            SweepGradient gradient = new SweepGradient(mOval.centerX(), mOval.centerY(), mColors, null);
            Matrix matrix = new Matrix();
            // SweepGradient starts at the 3 o'clock direction. Turning it by -90 degrees starts
            // the colours at the top, where the arc begins.
            matrix.setRotate(-90, mOval.centerX(), mOval.centerY());
            gradient.setLocalMatrix(matrix);
            mProgressPaint.setShader(gradient);
        } else if (mColors != null && mColors.length == 1) {
            mProgressPaint.setColor(mColors[0]);
        }
        canvas.drawOval(mOval, mTrackPaint);
        // For example, progress 25 of max 100 sweeps 90 degrees, from the top round to 3 o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mProgressPaint);
    }
}
