/*
 * Binds the identity-check dialog layout, which holds cancel and confirm texts plus name and
 * ID-card texts, to typed final fields. Both inflate overloads end in bind, which finds the four
 * texts in order. It returns the holder when all are present, and otherwise throws naming the
 * first missing ID.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogIdentityAuthLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView idCardTv;

    @NonNull
    public final TextView nameTv;

    private DialogIdentityAuthLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
            @NonNull TextView confirmTv, @NonNull TextView idCardTv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.cancleTv = cancleTv;
        this.confirmTv = confirmTv;
        this.idCardTv = idCardTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only sets layout params for it. The root is added by hand
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_identity_auth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentityAuthLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to that view's ID. On a null result the break skips to the
        // throw, and id still identifies the missing view. The order is cancel, confirm, ID card,
        // then name.
        missingId: {
            id = R.id.cancle_tv;
            TextView cancleTv = rootView.findViewById(id);
            if (cancleTv == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.id_card_tv;
            TextView idCardTv = rootView.findViewById(id);
            if (idCardTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            // All four texts were found. The root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new DialogIdentityAuthLayoutBinding((LinearLayout) rootView, cancleTv, confirmTv,
                    idCardTv, nameTv);
        }
        // Converts the remembered ID into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
