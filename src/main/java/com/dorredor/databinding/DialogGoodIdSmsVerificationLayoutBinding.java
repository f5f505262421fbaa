/*
 * Holds typed references to the views of the SMS verification dialog layout: a close image, a
 * custom number keyboard, a code entry field and a send-code text. Callers either inflate the
 * layout through an inflate overload or hand an existing root to bind. Both paths end in bind,
 * which looks up each required child by ID and builds the immutable holder, or throws naming the
 * first child that is absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.CustomGiftNumKeyboardView;
import com.xw.repo.XEditText;

/**
 * 短信验证码弹窗
 */
public final class DialogGoodIdSmsVerificationLayoutBinding implements ViewBinding {
    /**
     * The root view that bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final CustomGiftNumKeyboardView customGiftNumKeyboardView;

    @NonNull
    public final XEditText editSmsView;

    @NonNull
    public final TextView txtSendCode;

    private DialogGoodIdSmsVerificationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIv, @NonNull CustomGiftNumKeyboardView customGiftNumKeyboardView,
            @NonNull XEditText editSmsView, @NonNull TextView txtSendCode) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.customGiftNumKeyboardView = customGiftNumKeyboardView;
        this.editSmsView = editSmsView;
        this.txtSendCode = txtSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodIdSmsVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodIdSmsVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // done by hand below, so a call with attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_good_id_sms_verification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodIdSmsVerificationLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before the lookup and breaks out of the block on null.
        // After the break, id still holds the ID that failed. Lookups run in field order, so if
        // both the keyboard and the edit field are missing, only the keyboard is reported.
        missingId: {
            id = cn.talrolor.justmi.R.id.close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.customGiftNumKeyboardView;
            CustomGiftNumKeyboardView customGiftNumKeyboardView = rootView.findViewById(id);
            if (customGiftNumKeyboardView == null) {
                break missingId;
            }

            id = R.id.edit_sms_view;
            XEditText editSmsView = rootView.findViewById(id);
            if (editSmsView == null) {
                break missingId;
            }

            id = R.id.txt_send_code;
            TextView txtSendCode = rootView.findViewById(id);
            if (txtSendCode == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new DialogGoodIdSmsVerificationLayoutBinding((LinearLayout) rootView, closeIv,
                    customGiftNumKeyboardView, editSmsView, txtSendCode);
        }
        // Turns the failing integer ID into its resource name, so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
