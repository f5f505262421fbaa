/*
 * Tells the anchor that the dial task is done and offers a thank button. newInstance stores the
 * orientation flag and the two income strings in the arguments. initView copies the flag into
 * isVertical and fills the message. onStart reads isVertical, so the fullscreen choice only
 * follows the argument when initView has run before onStart. The thank button sends request code 0
 * with a null bundle to the listener found in onAttach. Both buttons close the dialog with
 * dismissAllowingStateLoss.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;

/**
 * Centered popup shown when the anchor's dial task is finished: it tells the red-packet and salary
 * income, and its thank button hands back to the parent, which opens the send-red-packet dialog.
 */
public class DialTaskFinishDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys written by newInstance and read in initView.
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String REWARD_KEY = "reward";
    private static final String MONEY_KEY = "money";
    /**
     * False until initView copies it from the arguments; onStart uses it to decide on fullscreen.
     */
    private boolean isVertical;
    /**
     * Null when neither the parent fragment nor the host context implements the interface; the
     * thank button then only closes the dialog.
     */
    private OnFragmentCallBackListener onFragmentCallBackListener;

    /**
     * reward and money are placed in the message as given, so a null string shows as the text
     * "null".
     */
    public static DialTaskFinishDialogFragment newInstance(boolean isVertical, String reward, String money) {
        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        args.putString(REWARD_KEY, reward);
        args.putString(MONEY_KEY, money);
        DialTaskFinishDialogFragment fragment = new DialTaskFinishDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set here in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a fragment that showed this dialog gets the
        // callback before the activity does.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            onFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(com.dorredor.R.layout.dialog_fragment_dial_task_finish_layout, inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Half dim, so the live room stays visible behind the centered popup.
                attributes.dimAmount = .5f;
                window.setAttributes(attributes);
                // When not vertical, FLAG_FULLSCREEN keeps the status bar hidden while the dialog
                // is up.
                if (!isVertical) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                // Wrap content in both directions, so the popup keeps the size of its layout.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments the message keeps its layout text and isVertical stays false.
        if (args != null) {
            isVertical = args.getBoolean(ISVERTICAL_KEY);
            TextView descTv = (TextView) findViewById(com.dorredor.R.id.dial_task_desc_tv);
            // For example, reward "8.88" and money "2" give the message with 红包收益8.88元 and 工资收益2元.
            descTv.setText(String.format("恭喜您完成转盘任务，获得红包收益%s元，工资收益%s元", args.getString(REWARD_KEY), args.getString(MONEY_KEY)));
        }
        // The close id comes from a different R class than the thank id; onClick below compares
        // against those same classes.
        registerClick(cn.talrolor.justmi.R.id.close_iv);
        registerClick(com.dorredor.R.id.thank_tv);
    }

    @Override
    public void onClick(View v) {
        // The listener is told before dismissing; with a null listener the dialog still closes.
        if (v.getId() == com.dorredor.R.id.thank_tv) {
            if (onFragmentCallBackListener != null) {
                onFragmentCallBackListener.onFragmentCallBack(this, 0, null);
            }
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the host's state is saved.
            dismissAllowingStateLoss();
        } else if (v.getId() == cn.talrolor.justmi.R.id.close_iv) {
            dismissAllowingStateLoss();
        } else {
            // Any other registered id is handed to the base class.
            super.onClick(v);
        }
    }
}
