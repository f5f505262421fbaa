// Stand-in for RangeSeekBar's com.jaygoo.widget.OnRangeChangedListener (library not served here).
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /**
     * @param isFromUser true when the change comes from touch, false from setProgress
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
