package com.dorredor.views;

import android.app.Activity;
import android.view.Gravity;
import android.widget.EditText;

import com.dorredor.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Text input popup at the bottom of the screen: send hands the text over and closes the popup.
 */
public class BottomPopupInput extends BasePopupWindow {

    private final EditText mInputView;
    private OnClickSendListener mOnClickSendListener;

    public BottomPopupInput(Activity activity) {
        super(activity);
        setContentView(R.layout.popup_input_msg_layout);
        setPopupGravity(Gravity.BOTTOM);
        mInputView = findViewById(R.id.ed_input);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (mOnClickSendListener != null) {
                mOnClickSendListener.onClick(mInputView.getText().toString());
            }
            dismiss();
        });
    }

    public void setmOnClickSendListener(OnClickSendListener listener) {
        mOnClickSendListener = listener;
    }

    /**
     * Puts text into the field with the cursor at its end.
     */
    public void setContentStr(CharSequence content) {
        mInputView.setText(content);
        mInputView.setSelection(mInputView.length());
    }

    public interface OnClickSendListener {
        void onClick(String data);
    }
}
