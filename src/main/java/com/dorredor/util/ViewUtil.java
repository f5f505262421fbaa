/*
 * Builds and shows a two-button message dialog from a data-bound layout, and sets a view's
 * margins. showMsgDialog fills the three text lines through setTextOrHide and decides which
 * buttons appear. It wires each button to dismiss first and then notify the listener, and it shows
 * the dialog before returning it so the caller can still dismiss it.
 */
package com.dorredor.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.databinding.ViewMsgDialogBinding;

/**
 * View helpers shared by screens.
 */
public class ViewUtil {

    /**
     * Shows a message dialog (layout view_msg_dialog). An empty title, message or content hides
     * its line; an empty negative text leaves only the positive button. Either button dismisses
     * the dialog, then tells the listener.
     */
    public static Dialog showMsgDialog(Context context, String title, String msg, String content,
                                       String negative, String positive, boolean cancelable,
                                       final OnDialogButtonClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.customCompatDialogTheme);
        ViewMsgDialogBinding binding = ViewMsgDialogBinding.inflate(LayoutInflater.from(context));
        setTextOrHide(binding.txtTitle, title);
        setTextOrHide(binding.txtMsg1, msg);
        setTextOrHide(binding.txtMsg2, content);
        if (TextUtils.isEmpty(negative)) {
            binding.dialogNegativeButton.setVisibility(View.GONE);
            // The vertical divider is hidden with the negative button, so the positive button
            // stands alone.
            binding.lineVertical.setVisibility(View.GONE);
        } else {
            binding.dialogNegativeButton.setText(negative);
        }
        // An empty positive text keeps whatever label the layout already gives that button.
        if (!TextUtils.isEmpty(positive)) {
            binding.dialogPositiveButton.setText(positive);
        }
        binding.dialogNegativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The listener may be null; the click still dismisses the dialog.
            if (listener != null) {
                listener.onNegativeButtonClick();
            }
        });
        binding.dialogPositiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });
        // This must precede setContentView; requesting a window feature after content is added
        // throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // One flag drives both the back key and outside-touch dismissal; neither of those paths
        // reaches the listener.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    private static void setTextOrHide(TextView textView, String text) {
        // Null counts as empty here, so a null text hides the view as well.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the margins in pixels when the view's layout params carry margins; otherwise nothing
     * changes.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // requestLayout makes the new margins apply on the next layout pass; changing the
            // params object alone does not re-measure the view.
            view.requestLayout();
        }
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }
}
