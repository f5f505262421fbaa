/*
 * A bottom dialog for typing a gift count with the system keyboard. showDialog docks the window to
 * the bottom at full width with no dimming, shows it, and 200 ms later reveals the input area and
 * opens the keyboard. A layout listener measures how far the visible frame falls short of the root
 * view to tell when the keyboard is open, and closes the dialog once the keyboard goes away. The
 * confirm button closes the dialog and hands the parsed number to CustomNumEditListener; tapping
 * the outer layout only closes it.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CustomNumDialog extends Dialog implements View.OnClickListener {

    LinearLayout outside_base_layout;
    EditText custom_num_editview;
    TextView suer_bt;
    private CustomNumEditListener mListener;
    /**
     * Last measured gap between the root view and the visible frame, used to see the keyboard
     * close; dismiss resets it to 0 so a reopened dialog is not closed by its first layout.
     */
    private int mLastDiff = 0;
    private Context mContext;
    private InputMethodManager mInputMethodManager;

    public interface CustomNumEditListener {
        void onSetCustomNum(int customNum);
    }

    public CustomNumDialog(Context context) {
        super(context, R.style.input_msg_dialog);
        mContext = context;
        setContentView(R.layout.dialog_custom_num_gift_send);
        mInputMethodManager = (InputMethodManager) BaseApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

        initUI();
    }

    protected void initUI() {
        outside_base_layout = findViewById(R.id.outside_base_layout);
        custom_num_editview = findViewById(R.id.custom_num_editview);
        suer_bt = findViewById(R.id.suer_bt);
        outside_base_layout.setOnClickListener(this);
        suer_bt.setOnClickListener(this);

        // PorterDuff CLEAR wipes the background drawable, which hides the field's underline
        // whatever the color.
        custom_num_editview.getBackground().setColorFilter(getContext().getResources().getColor(R.color.black), PorterDuff.Mode.CLEAR);
        custom_num_editview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if(actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                {
                    // Done and Enter are consumed, so the editor's default handling does not run;
                    // only the confirm button submits.
                    return true;
                }
                return false;
            }
        });
        outside_base_layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // A root 2000 px tall with the visible frame ending at 1200 gives 800, meaning a
                // keyboard is on screen; with no keyboard the gap is 0.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                // Only a change from open to closed dismisses, so layouts before the keyboard
                // appears leave the dialog up.
                if(heightDiff <= 0 && mLastDiff > 0) {
                    outside_base_layout.setVisibility(View.GONE);
                    dismiss();
                }
                mLastDiff = heightDiff;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mLastDiff = 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.outside_base_layout) {
            dismiss();
        } else if (id == R.id.suer_bt) {
            // The field still holds its text after dismiss, so it is read afterwards.
            dismiss();//隐藏键盘
            if (mListener != null) {
                String numStr = custom_num_editview.getText().toString();
                if (!TextUtils.isEmpty(numStr)) {
                    // Empty text sends nothing; text that is not a valid int, such as more than
                    // ten digits, makes parseInt throw.
                    int customNum = Integer.parseInt(numStr);
                    mListener.onSetCustomNum(customNum);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showDialog() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.0f;//去背景遮盖
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        show();
        // The layout and keyboard wait 200 ms after show, which gives the window time to appear
        // before focus is requested.
        outside_base_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                outside_base_layout.setVisibility(View.VISIBLE);
                showKeyboard();
            }
        }, 200);
    }

    //显示输入键盘
    public void showKeyboard() {
        if (custom_num_editview != null) {
            // Focusability is forced before requestFocus so the input method has a focused field
            // to attach to.
            custom_num_editview.setFocusable(true);
            custom_num_editview.setFocusableInTouchMode(true);
            custom_num_editview.requestFocus();
            mInputMethodManager.showSoftInput(custom_num_editview, 0);
        }
    }

    public void setCustomNumEditListener(CustomNumEditListener listener) {
        mListener = listener;
    }
}
