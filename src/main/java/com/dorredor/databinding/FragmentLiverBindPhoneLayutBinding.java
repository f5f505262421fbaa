/*
 * Wraps the inflated phone-binding layout and gives typed references to its six child views,
 * looked up once so callers need no further findViewById calls. Both inflate overloads end in
 * bind, the only place views are looked up; the private constructor just stores what bind found.
 * Views are checked in a fixed order, and the first missing one aborts with an exception naming
 * its resource, so a returned binding has every field set.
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

public final class FragmentLiverBindPhoneLayutBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText messageCodeEditview;

    @NonNull
    public final CheckedTextView nextCtv;

    @NonNull
    public final TextView phoneBindedLayout;

    @NonNull
    public final EditText phoneNumberEditview;

    @NonNull
    public final LinearLayout phoneUnbindLayout;

    @NonNull
    public final CheckedTextView sendMessageCodeCtv;

    private FragmentLiverBindPhoneLayutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText messageCodeEditview, @NonNull CheckedTextView nextCtv,
            @NonNull TextView phoneBindedLayout, @NonNull EditText phoneNumberEditview,
            @NonNull LinearLayout phoneUnbindLayout,
            @NonNull CheckedTextView sendMessageCodeCtv) {
        this.rootView = rootView;
        this.messageCodeEditview = messageCodeEditview;
        this.nextCtv = nextCtv;
        this.phoneBindedLayout = phoneBindedLayout;
        this.phoneNumberEditview = phoneNumberEditview;
        this.phoneUnbindLayout = phoneUnbindLayout;
        this.sendMessageCodeCtv = sendMessageCodeCtv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentLiverBindPhoneLayutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiverBindPhoneLayutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it, while attaching is left to the addView below; root is therefore the layout's
        // own top view, never the parent, which bind relies on.
        View root = inflater.inflate(R.layout.fragment_liver_bind_phone_layut, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiverBindPhoneLayutBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so after a break it names the first view that
        // was not found.
        int id;
        // Each null result breaks out of this block; the method returns only when all six views
        // are found, otherwise control reaches the throw below.
        missingId: {
            id = R.id.message_code_editview;
            EditText messageCodeEditview = rootView.findViewById(id);
            if (messageCodeEditview == null) {
                break missingId;
            }
            id = R.id.next_ctv;
            CheckedTextView nextCtv = rootView.findViewById(id);
            if (nextCtv == null) {
                break missingId;
            }
            id = R.id.phone_binded_layout;
            TextView phoneBindedLayout = rootView.findViewById(id);
            if (phoneBindedLayout == null) {
                break missingId;
            }
            id = R.id.phone_number_editview;
            EditText phoneNumberEditview = rootView.findViewById(id);
            if (phoneNumberEditview == null) {
                break missingId;
            }
            id = R.id.phone_unbind_layout;
            LinearLayout phoneUnbindLayout = rootView.findViewById(id);
            if (phoneUnbindLayout == null) {
                break missingId;
            }
            id = R.id.send_message_code_ctv;
            CheckedTextView sendMessageCodeCtv = rootView.findViewById(id);
            if (sendMessageCodeCtv == null) {
                break missingId;
            }
            return new FragmentLiverBindPhoneLayutBinding((LinearLayout) rootView, messageCodeEditview,
                    nextCtv, phoneBindedLayout, phoneNumberEditview, phoneUnbindLayout,
                    sendMessageCodeCtv);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
