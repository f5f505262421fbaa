/*
 * Binds the activity_expire_prop_layout layout, rooted at a LinearLayout, to its single
 * RecyclerView under the list id. Both inflate overloads call bind. bind returns a binding when
 * the list is found and otherwise throws a NullPointerException naming that id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityExpirePropLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference. It is never null once construction finishes.
     */
    @NonNull
    public final RecyclerView list;

    private ActivityExpirePropLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpirePropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent. The caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpirePropLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The optional parent only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_expire_prop_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpirePropLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, and the declared type of list requires
            // a RecyclerView under that id.
            return new ActivityExpirePropLayoutBinding((LinearLayout) rootView, list);
        }
        // Only R.id.list can reach this point, so the message always names list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
