/*
 * Binds the live-room public notice dialog layout, which holds an editable notice field and a
 * text-count text, to typed final fields. Both inflate overloads create or receive the root and
 * call bind. bind finds the two children and returns the holder, or throws naming whichever one is
 * missing.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogLivePublicNoticeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText noticeContentTx;

    @NonNull
    public final TextView textCountTv;

    private DialogLivePublicNoticeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText noticeContentTx, @NonNull TextView textCountTv) {
        this.rootView = rootView;
        this.noticeContentTx = noticeContentTx;
        this.textCountTv = textCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLivePublicNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLivePublicNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_live_public_notice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLivePublicNoticeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, and a null result breaks to the throw with id still naming
        // that view. If the notice field is missing, the count text is never looked up.
        missingId: {
            id = R.id.notice_content_tx;
            EditText noticeContentTx = rootView.findViewById(id);
            if (noticeContentTx == null) {
                break missingId;
            }

            id = R.id.text_count_tv;
            TextView textCountTv = rootView.findViewById(id);
            if (textCountTv == null) {
                break missingId;
            }

            // Both children were found. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogLivePublicNoticeLayoutBinding((LinearLayout) rootView, noticeContentTx,
                    textCountTv);
        }
        // Resolves the failing ID to a resource name, so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
