/*
 * Drives an EditText from on-screen keys instead of the system keyboard. The constructor inflates
 * the key layout and wires every key. Digit and delete keys edit whichever field bindEditView
 * supplied last, while the confirm and hide keys report through OnGiveLisListener. A key pressed
 * before a field or listener is set does nothing.
 */
package com.dorredor.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;

/**
 * Number keyboard for a bound field: the digit keys type into it, delete removes the last
 * character, the confirm key reports the number typed and the hide key asks to close.
 */
public class CustomGiftNumKeyboardView extends LinearLayout {

    /**
     * The index in this array is the digit a key types, so the ids must stay in order from 0 to 9.
     */
    private static final int[] DIGIT_KEY_IDS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3,
            R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};

    private final TextView mGiveTv;
    private final View mHideKeyboardLayout;
    private EditText mEditText;
    private OnGiveLisListener mOnGiveLisListener;

    public CustomGiftNumKeyboardView(Context context) {
        this(context, null);
    }

    public CustomGiftNumKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGiftNumKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_gift_num_keyboard_layout, this, true);
        for (int digit = 0; digit < DIGIT_KEY_IDS.length; digit++) {
            // The digit text is built once per key and captured by its click listener, so every
            // press of that key appends the same string.
            final String key = String.valueOf(digit);
            findViewById(DIGIT_KEY_IDS[digit]).setOnClickListener(v -> {
                if (mEditText != null) {
                    // Appends at the end of the text whatever the cursor position.
                    mEditText.getText().append(key);
                }
            });
        }
        findViewById(R.id.delete).setOnClickListener(v -> {
            // The length check keeps delete from running on an empty field, where the range would
            // start at -1.
            if (mEditText != null && mEditText.length() > 0) {
                Editable text = mEditText.getText();
                text.delete(text.length() - 1, text.length());
            }
        });
        mGiveTv = findViewById(R.id.give_tv);
        mGiveTv.setOnClickListener(v -> {
            if (mOnGiveLisListener != null) {
                // The number is read at the moment confirm is pressed, so "120" in the field gives
                // 120 and an empty field gives 0.
                mOnGiveLisListener.giveGift(getNumber());
            }
        });
        mHideKeyboardLayout = findViewById(R.id.hide_keyboard_layout);
        mHideKeyboardLayout.setOnClickListener(v -> {
            if (mOnGiveLisListener != null) {
                mOnGiveLisListener.hiedView();
            }
        });
    }

    public void bindEditView(EditText editText) {
        mEditText = editText;
    }

    public void setConfimBtnTxt(String text) {
        mGiveTv.setText(text);
    }

    /**
     * true shows the hide key; false makes it GONE so it also takes no space.
     */
    public void setHideKeyboardLayoutStatus(boolean show) {
        mHideKeyboardLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setmOnGiveLisListener(OnGiveLisListener listener) {
        mOnGiveLisListener = listener;
    }

    /**
     * The field as a number; 0 when it is empty or too long for one.
     */
    private int getNumber() {
        if (mEditText == null) {
            return 0;
        }
        try {
            // parseInt rejects empty text and values above 2147483647, so "3000000000" yields 0
            // through the catch below, while a leading zero is accepted and "007" gives 7.
            return Integer.parseInt(mEditText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface OnGiveLisListener {
        void giveGift(int num);

        void hiedView();
    }
}
