/*
 * Binds the activity_feedback_layout layout, rooted at a LinearLayout, to a screenshot image, two
 * edit fields, a commit control and a count label. Both inflate overloads pass their root to bind.
 * bind resolves each id in declaration order and constructs the binding only when every id is
 * found. On the first missing id it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityFeedbackLayoutBinding implements ViewBinding {

    /**
     * getRoot returns this view. It is the root passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addScreenshotIv;

    @NonNull
    public final EditText contactEditText;

    /**
     * Declared as a CheckedTextView, so the view under feedback_commit must be that class or a
     * subclass.
     */
    @NonNull
    public final CheckedTextView feedbackCommit;

    @NonNull
    public final EditText feedbackEditText;

    @NonNull
    public final TextView txtCount;

    private ActivityFeedbackLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView addScreenshotIv, @NonNull EditText contactEditText,
            @NonNull CheckedTextView feedbackCommit, @NonNull EditText feedbackEditText,
            @NonNull TextView txtCount) {
        this.rootView = rootView;
        this.addScreenshotIv = addScreenshotIv;
        this.contactEditText = contactEditText;
        this.feedbackCommit = feedbackCommit;
        this.feedbackEditText = feedbackEditText;
        this.txtCount = txtCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the XML layout params of the root are not applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached in every case. When a parent is given, it is used only for layout
        // params.
        View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, because addView is called on
            // it unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.add_screenshot_iv;
            ImageView addScreenshotIv = rootView.findViewById(id);
            if (addScreenshotIv == null) {
                break missingId;
            }

            // contact_edit_text and feedback_edit_text are separate ids. Swapping them in the
            // layout would silently swap these two fields.
            id = R.id.contact_edit_text;
            EditText contactEditText = rootView.findViewById(id);
            if (contactEditText == null) {
                break missingId;
            }

            id = R.id.feedback_commit;
            CheckedTextView feedbackCommit = rootView.findViewById(id);
            if (feedbackCommit == null) {
                break missingId;
            }

            id = R.id.feedback_edit_text;
            EditText feedbackEditText = rootView.findViewById(id);
            if (feedbackEditText == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = rootView.findViewById(id);
            if (txtCount == null) {
                break missingId;
            }

            // The argument order must match the constructor exactly, because several parameters
            // share the EditText type and a swap would not be caught.
            return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, addScreenshotIv,
                    contactEditText, feedbackCommit, feedbackEditText, txtCount);
        }
        // For example, if only txt_count is absent, all four earlier lookups succeed and this
        // message names txt_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
