/*
 * Binds a layout whose top view is a FrameLayout with no child views to look up; that same view is
 * returned by getRoot and exposed as matchView. inflate creates the view and passes it to bind,
 * which only checks it for null and casts it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentMatchLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout matchView;

    private FragmentMatchLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout matchView) {
        this.rootView = rootView;
        this.matchView = matchView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_match_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchLayoutBinding bind(@NonNull View rootView) {
        // Fails right away with a message naming the argument, before the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by id is done: the root itself serves as matchView, so both fields refer to
        // one view, and a root that is not a FrameLayout throws a ClassCastException.
        FrameLayout matchView = (FrameLayout) rootView;

        return new FragmentMatchLayoutBinding((FrameLayout) rootView, matchView);
    }
}
