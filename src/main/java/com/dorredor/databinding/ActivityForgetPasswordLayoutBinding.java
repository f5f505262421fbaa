/*
 * Binds the activity_forget_password_layout layout, rooted at a LinearLayout, to a confirm
 * control, four input fields and two labels. Three of the inputs are XEditText and the
 * image-verification input is a plain EditText. Both inflate overloads pass the inflated root to
 * bind. bind resolves the seven ids in a fixed order and constructs the binding only when all are
 * found. On the first missing id it throws a NullPointerException that names it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.xw.repo.XEditText;

public final class ActivityForgetPasswordLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the bind argument cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView confirmResetTv;

    /**
     * Typed as a plain EditText, unlike the three XEditText fields, so the layout may use any
     * EditText here.
     */
    @NonNull
    public final EditText editImageVerification;

    @NonNull
    public final XEditText editPassword;

    @NonNull
    public final XEditText editPhone;

    @NonNull
    public final XEditText editVerification;

    @NonNull
    public final TextView txtCountryCode;

    @NonNull
    public final TextView txtSendCode;

    private ActivityForgetPasswordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView confirmResetTv, @NonNull EditText editImageVerification,
            @NonNull XEditText editPassword, @NonNull XEditText editPhone,
            @NonNull XEditText editVerification, @NonNull TextView txtCountryCode,
            @NonNull TextView txtSendCode) {
        this.rootView = rootView;
        this.confirmResetTv = confirmResetTv;
        this.editImageVerification = editImageVerification;
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.editVerification = editVerification;
        this.txtCountryCode = txtCountryCode;
        this.txtSendCode = txtSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller adds the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. The parent, if present, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_forget_password_layout, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.confirm_reset_tv;
            CheckedTextView confirmResetTv = rootView.findViewById(id);
            if (confirmResetTv == null) {
                break missingId;
            }

            id = R.id.edit_image_verification;
            EditText editImageVerification = rootView.findViewById(id);
            if (editImageVerification == null) {
                break missingId;
            }

            // Each XEditText lookup requires that class or a subclass at the id. A plain EditText
            // there throws ClassCastException on assignment.
            id = R.id.edit_password;
            XEditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            XEditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_verification;
            XEditText editVerification = rootView.findViewById(id);
            if (editVerification == null) {
                break missingId;
            }

            id = R.id.txt_country_code;
            TextView txtCountryCode = rootView.findViewById(id);
            if (txtCountryCode == null) {
                break missingId;
            }

            id = R.id.txt_send_code;
            TextView txtSendCode = rootView.findViewById(id);
            if (txtSendCode == null) {
                break missingId;
            }

            // The three XEditText arguments share one type, so their order must match the
            // constructor or the fields would point at the wrong inputs.
            return new ActivityForgetPasswordLayoutBinding((LinearLayout) rootView, confirmResetTv,
                    editImageVerification, editPassword, editPhone, editVerification,
                    txtCountryCode, txtSendCode);
        }
        // For example, if edit_phone is absent, the first three lookups pass and the message names
        // edit_phone, even if later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
