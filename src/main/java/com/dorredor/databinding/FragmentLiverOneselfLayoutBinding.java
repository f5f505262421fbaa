/*
 * Binds the layout with a category list, a text field and its length label, and a next button,
 * exposing each as a typed field. inflate builds the view tree and passes it to bind, which finds
 * the four children by id in a fixed order and builds the binding only when every one exists. If
 * one is missing, the exception names it and no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentLiverOneselfLayoutBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to LinearLayout, which throws if the layout's
     * top view is of another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView categoryRecyclerview;

    @NonNull
    public final CheckedTextView nextCtv;

    @NonNull
    public final EditText oneselfInfoEditView;

    @NonNull
    public final TextView oneselfInfoLengthTv;

    private FragmentLiverOneselfLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView categoryRecyclerview, @NonNull CheckedTextView nextCtv,
            @NonNull EditText oneselfInfoEditView, @NonNull TextView oneselfInfoLengthTv) {
        this.rootView = rootView;
        this.categoryRecyclerview = categoryRecyclerview;
        this.nextCtv = nextCtv;
        this.oneselfInfoEditView = oneselfInfoEditView;
        this.oneselfInfoLengthTv = oneselfInfoLengthTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiverOneselfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true a null parent cannot be used, since parent.addView is called
     * unconditionally in that case.
     */
    @NonNull
    public static FragmentLiverOneselfLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout's top view; when a
        // parent is given it supplies layout params only.
        View root = inflater.inflate(R.layout.fragment_liver_oneself_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiverOneselfLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break happens it still holds the id that returned
        // null.
        int id;
        // For example, if oneself_info_edit_view is absent, the first two lookups succeed, id is
        // set to it, the break skips the last lookup, and the message names
        // oneself_info_edit_view.
        missingId: {
            id = R.id.category_recyclerview;
            RecyclerView categoryRecyclerview = rootView.findViewById(id);
            if (categoryRecyclerview == null) {
                break missingId;
            }
            id = R.id.next_ctv;
            CheckedTextView nextCtv = rootView.findViewById(id);
            if (nextCtv == null) {
                break missingId;
            }
            id = R.id.oneself_info_edit_view;
            EditText oneselfInfoEditView = rootView.findViewById(id);
            if (oneselfInfoEditView == null) {
                break missingId;
            }
            id = R.id.oneself_info_length_tv;
            TextView oneselfInfoLengthTv = rootView.findViewById(id);
            if (oneselfInfoLengthTv == null) {
                break missingId;
            }
            return new FragmentLiverOneselfLayoutBinding((LinearLayout) rootView,
                    categoryRecyclerview, nextCtv, oneselfInfoEditView, oneselfInfoLengthTv);
        }
        // Reached only through a break, so id always holds a searched id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
