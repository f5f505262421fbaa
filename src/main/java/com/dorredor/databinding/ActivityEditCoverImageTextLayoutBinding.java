/*
 * Binds the activity_edit_cover_image_text_layout layout, rooted at a RelativeLayout, to a cancel
 * label, an edit field, a finish label and a tag list. Both inflate overloads route through bind.
 * bind looks up each required id in turn and throws a NullPointerException naming the first one it
 * cannot find. The root is exposed twice: through getRoot via rootView_, and through the public
 * rootView field. Both hold the same object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityEditCoverImageTextLayoutBinding implements ViewBinding {

    /**
     * Backs getRoot. The trailing underscore separates it from the public rootView field, which
     * refers to the same view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final EditText editView;

    @NonNull
    public final TextView finishTv;

    /**
     * This field is the same object as rootView_, so changes made through either one affect the
     * single root.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView txtTagsRecyclerview;

    private ActivityEditCoverImageTextLayoutBinding(@NonNull RelativeLayout rootView_,
            @NonNull TextView cancleTv, @NonNull EditText editView, @NonNull TextView finishTv,
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView txtTagsRecyclerview) {
        this.rootView_ = rootView_;
        this.cancleTv = cancleTv;
        this.editView = editView;
        this.finishTv = finishTv;
        this.rootView = rootView;
        this.txtTagsRecyclerview = txtTagsRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityEditCoverImageTextLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditCoverImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. Any attach happens in the next step, and only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.activity_edit_cover_image_text_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditCoverImageTextLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cancle_tv;
            TextView cancleTv = rootView.findViewById(id);
            if (cancleTv == null) {
                break missingId;
            }

            id = R.id.edit_view;
            EditText editView = rootView.findViewById(id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.finish_tv;
            TextView finishTv = rootView.findViewById(id);
            if (finishTv == null) {
                break missingId;
            }

            // No id lookup is done for this one. The root itself is cast and later stored as the
            // public rootView field.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.txt_tags_recyclerview;
            RecyclerView txtTagsRecyclerview = rootView.findViewById(id);
            if (txtTagsRecyclerview == null) {
                break missingId;
            }

            // Both the first and the fifth arguments are the same root, cast to RelativeLayout. A
            // root of any other type fails here with ClassCastException.
            return new ActivityEditCoverImageTextLayoutBinding((RelativeLayout) rootView, cancleTv,
                    editView, finishTv, rootView_, txtTagsRecyclerview);
        }
        // Only the id set just before the break reaches this point, so the message always names
        // the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
