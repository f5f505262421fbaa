/*
 * Custom view that draws a horizontal track, a tick at the centre, a fill from the centre to the
 * thumb, and a round thumb, and turns touch positions into a value. Both touches and setProgress
 * store the value clamped to the range. The listener is told only about values that come from
 * touch.
 */
package com.veldelor.grab.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar whose zero sits in the middle: values run from -100 at the left end to 100 at the
 * right, and the track is filled from the centre to the thumb.
 */
public class CenterSeekBar extends View {
    private static final double MAX_VALUE = 100;

    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(CenterSeekBar view, double newValue);
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private double mProgress;
    private OnSeekBarChangeListener mListener;

    public CenterSeekBar(Context context) {
        this(context, null);
    }

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // An 8dp thumb radius also sets the view's wanted height and insets the track ends so the
        // thumb stays inside the view.
        mThumbRadius = 8 * density;
        mTrackPaint.setColor(0xFFCCCCCC);
        mTrackPaint.setStrokeWidth(2 * density);
        mProgressPaint.setColor(0xFFFFD900);
        mProgressPaint.setStrokeWidth(2 * density);
        mThumbPaint.setColor(0xFFFFFFFF);
    }

    public double getProgress() {
        return mProgress;
    }

    public void setProgress(double progress) {
        // Clamps to ±100, so 130 becomes 100.
        mProgress = Math.max(-MAX_VALUE, Math.min(MAX_VALUE, progress));
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the thumb's diameter plus the vertical padding, kept within the
        // limits of the measure spec.
        int height = resolveSize((int) (mThumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float left() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        // Kept at 1 or more so a view that has not been laid out never divides by zero when
        // mapping touches.
        return Math.max(1, getWidth() - getPaddingRight() - mThumbRadius - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = left() + trackWidth() / 2;
        // Progress covers half the track on each side: with trackWidth 200, progress -50 puts the
        // thumb 50 pixels left of centre.
        float thumbX = (float) (centerX + mProgress / MAX_VALUE * trackWidth() / 2);
        canvas.drawLine(left(), centerY, left() + trackWidth(), centerY, mTrackPaint);
        canvas.drawLine(centerX, centerY, thumbX, centerY, mProgressPaint);
        // A short vertical tick, one thumb radius tall, marks zero.
        canvas.drawLine(centerX, centerY - mThumbRadius / 2, centerX, centerY + mThumbRadius / 2, mTrackPaint);
        canvas.drawCircle(thumbX, centerY, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag until the finger lifts or the
                // gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                // x from left() to left() + trackWidth maps linearly onto -100..100. With
                // trackWidth 200, an x 150 past left() gives (0.75 * 2 - 1) * 100 = 50.
                double value = ((event.getX() - left()) / trackWidth() * 2 - 1) * MAX_VALUE;
                setProgress(value);
                if (mListener != null) {
                    mListener.onOnSeekBarValueChange(this, mProgress);
                }
                // Returning true on ACTION_DOWN keeps the later MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
