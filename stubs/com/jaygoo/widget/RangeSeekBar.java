// Stand-in for RangeSeekBar's com.jaygoo.widget.RangeSeekBar (library not served here): a
// horizontal bar with one thumb (the left value) in the range 0..1 — the fractions the callers
// keep — dragged by touch or set by setProgress, reporting each change to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    /**
     * The range is fixed at 0 to 1 here and cannot be changed, unlike the library's bar, which
     * takes its range from setRange or its XML attributes, 0 to 100 by default.
     */
    private final float minValue = 0f;
    private final float maxValue = 1f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float leftValue = minValue;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes reach View only, so no rsb_ attribute is read and the colours, line width
        // and thumb size below are fixed, whereas the library styles the bar from those XML
        // attributes.
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        trackPaint.setColor(0x66FFFFFF);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF3D7F);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFFFFFF);
        int thickness = Math.round(thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        if (isVertical()) {
            setMinimumWidth(thickness);
        } else {
            setMinimumHeight(thickness);
        }
    }

    /**
     * True for a bar whose minimum is at the bottom and maximum at the top.
     */
    protected boolean isVertical() {
        return false;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.onRangeChangedListener = listener;
    }

    /**
     * Moves the thumb to the value (kept within the range) and reports it as not from the user.
     */
    public void setProgress(float value) {
        leftValue = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, maxValue, false);
        }
    }

    private float trackLength() {
        float length = isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(1f, length - 2 * thumbRadius);
    }

    private float fraction() {
        return (leftValue - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float length = trackLength();
        if (isVertical()) {
            float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            float bottom = getHeight() - getPaddingBottom() - thumbRadius;
            float thumbY = bottom - length * fraction();
            canvas.drawLine(x, bottom - length, x, bottom, trackPaint);
            canvas.drawLine(x, thumbY, x, bottom, progressPaint);
            canvas.drawCircle(x, thumbY, thumbRadius, thumbPaint);
        } else {
            float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            float start = getPaddingLeft() + thumbRadius;
            float thumbX = start + length * fraction();
            canvas.drawLine(start, y, start + length, y, trackPaint);
            canvas.drawLine(start, y, thumbX, y, progressPaint);
            canvas.drawCircle(thumbX, y, thumbRadius, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    // This stub has a single thumb, so touch always reports the left one, while
                    // the library in range mode also has a right thumb and reports which one is
                    // dragged.
                    onRangeChangedListener.onStartTrackingTouch(this, true);
                }
                moveTo(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(MotionEvent event) {
        float offset = isVertical()
                ? getHeight() - getPaddingBottom() - thumbRadius - event.getY()
                : event.getX() - getPaddingLeft() - thumbRadius;
        float fraction = Math.max(0f, Math.min(1f, offset / trackLength()));
        float value = minValue + fraction * (maxValue - minValue);
        if (value == leftValue) {
            return;
        }
        leftValue = value;
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, maxValue, true);
        }
    }
}
