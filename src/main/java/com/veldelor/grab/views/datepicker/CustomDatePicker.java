/*
 * Builds a picker dialog in code from NumberPicker wheels, one per Calendar field in FIELDS order,
 * and keeps the chosen moment in one Calendar. show parses the starting text, creates the wheels
 * and calls updateWheels, which clamps the selection to [begin, end] and narrows each wheel's
 * range. Each later wheel change goes through onWheelChanged, which rebuilds the selection from
 * all wheels and calls updateWheels again. The setters only affect the next show; OK reports the
 * selection in milliseconds and Cancel reports nothing.
 */
package com.veldelor.grab.views.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A dialog of wheels for year, month and day (plus hour and minute with precise time) limited
 * to the range [begin, end]; confirming hands the chosen time to the callback.
 */
public class CustomDatePicker {
    /**
     * Wheel i shows FIELDS[i]; without precise time only the first three wheels exist.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    /**
     * The current choice: show and each wheel change overwrite it, and updateWheels clamps it.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private NumberPicker[] mPickers;
    private boolean mCancelable = true;
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBegin.setTimeInMillis(beginTimestamp);
        mEnd.setTimeInMillis(endTimestamp);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean scrollLoop) {
        mScrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * Opens the wheels at dateStr (as DateFormatUtils writes it), kept within the range.
     */
    public void show(String dateStr) {
        // Text that does not parse gives 0, the epoch, which updateWheels raises to begin whenever
        // begin is later.
        mSelected.setTimeInMillis(DateFormatUtils.str2Long(dateStr, mCanShowPreciseTime));
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setGravity(Gravity.CENTER);
        mPickers = new NumberPicker[mCanShowPreciseTime ? 5 : 3];
        for (int i = 0; i < mPickers.length; i++) {
            NumberPicker picker = new NumberPicker(mContext);
            picker.setWrapSelectorWheel(mScrollLoop);
            // Blocking descendant focus keeps the wheel's text field from taking focus.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((view, oldValue, newValue) -> onWheelChanged());
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mPickers[i] = picker;
        }
        updateWheels();
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(wheels)
                .setCancelable(mCancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> mCallback.onTimeSelected(mSelected.getTimeInMillis()))
                .create();
        if (!mCanShowAnim) {
            // Window animations set to 0 turn off the dialog's show and hide animation.
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.show();
    }

    private void onWheelChanged() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, and hour and minute without precise time, so
        // only wheel values count.
        calendar.clear();
        // Month wheels show 1 to 12 while Calendar months start at 0; the day is first set to 1 so
        // the month's length can be read before the real day is applied.
        calendar.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
        // Clamping keeps a change of month from rolling over: day 31 with February 2023 (28 days)
        // becomes 28 instead of 3 March.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(mPickers[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mCanShowPreciseTime) {
            calendar.set(Calendar.HOUR_OF_DAY, mPickers[3].getValue());
            calendar.set(Calendar.MINUTE, mPickers[4].getValue());
        }
        mSelected.setTimeInMillis(calendar.getTimeInMillis());
        updateWheels();
    }

    /**
     * Clamps the selection to the range, then gives each wheel the values still possible: a
     * field is limited by begin (or end) only while all larger fields equal begin's (or end's).
     */
    private void updateWheels() {
        if (mSelected.before(mBegin)) {
            mSelected.setTimeInMillis(mBegin.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < mPickers.length; i++) {
            int field = FIELDS[i];
            // Only the month wheel is shifted, to show 1 to 12 instead of 0 to 11.
            int offset = field == Calendar.MONTH ? 1 : 0;
            int value = mSelected.get(field);
            // Example: with begin 2020-05-10, year 2020 limits the month to 5..12 and month 5
            // limits the day to 10..31, while month 6 gives June's full 1..30.
            int min = (atBegin ? mBegin.get(field) : mSelected.getActualMinimum(field)) + offset;
            int max = (atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field)) + offset;
            NumberPicker picker = mPickers[i];
            // The two calls are ordered so the picker's min never passes its max between them:
            // when the new min is above the old max, the max is raised first.
            if (min > picker.getMaxValue()) {
                picker.setMaxValue(max);
                picker.setMinValue(min);
            } else {
                picker.setMinValue(min);
                picker.setMaxValue(max);
            }
            // The value is set after the range so it falls inside it; the clamp above keeps it
            // within begin and end.
            picker.setValue(value + offset);
            // Once a field differs from begin's (or end's), every smaller field gets its full
            // natural range.
            atBegin &= value == mBegin.get(field);
            atEnd &= value == mEnd.get(field);
        }
    }
}
