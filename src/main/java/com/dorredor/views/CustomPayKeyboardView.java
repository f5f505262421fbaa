/*
 * Turns taps on an inflated recharge keypad into edits of an outside EditText that the caller
 * binds, and mirrors each edit into a coin TextView at ten coins per unit of the amount. Digit and
 * delete keys do nothing until bindEditView supplies the field, and the two pay keys only forward
 * to an OnPayLisListener once one is set. All key listeners are wired once in the constructor and
 * read the fields at tap time, so the bound views and the listener can be swapped later without
 * rewiring.
 */
package com.dorredor.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;

/**
 * Recharge keyboard: the digit keys type the amount (yuan) into the bound field, which also
 * updates the coin preview (1 yuan buys 10 coins); the two pay keys pick the channel.
 */
public class CustomPayKeyboardView extends LinearLayout {

    private static final int COINS_PER_YUAN = 10;

    /**
     * Indexed by digit: entry i must be the key that types i, because the constructor derives the
     * appended character from the array position.
     */
    private static final int[] DIGIT_KEY_IDS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3,
            R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};

    private EditText mEditText;
    private TextView mCoinTextView;
    private OnPayLisListener mOnPayLisListener;

    public CustomPayKeyboardView(Context context) {
        this(context, null);
    }

    public CustomPayKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPayKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_recharge_keyboard_layout, this, true);
        for (int digit = 0; digit < DIGIT_KEY_IDS.length; digit++) {
            // Each lambda captures its own string, so a tap on tv_7 appends "7".
            final String key = String.valueOf(digit);
            findViewById(DIGIT_KEY_IDS[digit]).setOnClickListener(v -> {
                if (mEditText != null) {
                    mEditText.getText().append(key);
                    showCoins();
                }
            });
        }
        findViewById(R.id.delete).setOnClickListener(v -> {
            // The length check keeps a delete on an empty field from calling delete(-1, 0).
            if (mEditText != null && mEditText.length() > 0) {
                Editable text = mEditText.getText();
                text.delete(text.length() - 1, text.length());
                showCoins();
            }
        });
        findViewById(R.id.wx_pay_tv).setOnClickListener(v -> {
            if (mOnPayLisListener != null) {
                mOnPayLisListener.wxPay();
            }
        });
        findViewById(R.id.ali_pay_tv).setOnClickListener(v -> {
            if (mOnPayLisListener != null) {
                mOnPayLisListener.aliPay();
            }
        });
    }

    public void bindEditView(EditText editText, TextView coinTextView) {
        mEditText = editText;
        mCoinTextView = coinTextView;
        // Refreshes the preview at once so the coin text matches whatever amount the field already
        // holds.
        showCoins();
    }

    public void setOnPayLisListener(OnPayLisListener listener) {
        mOnPayLisListener = listener;
    }

    private void showCoins() {
        if (mCoinTextView == null) {
            return;
        }
        String amount = mEditText.getText().toString();
        // Empty text shows 0 coins; "25" gives 25 * 10 = 250.
        long coins = amount.isEmpty() ? 0 : Long.parseLong(amount) * COINS_PER_YUAN;
        mCoinTextView.setText(String.valueOf(coins));
    }

    public interface OnPayLisListener {
        void wxPay();

        void aliPay();
    }
}
