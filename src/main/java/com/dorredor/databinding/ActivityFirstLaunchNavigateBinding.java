/*
 * Binds the activity_first_launch_navigate layout, rooted at a RelativeLayout, to its ViewPager
 * under vp_nav. Both inflate overloads route through bind. bind returns a binding when that single
 * view is present and otherwise throws a NullPointerException naming vp_nav.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;

public final class ActivityFirstLaunchNavigateBinding implements ViewBinding {

    /**
     * The view returned by getRoot. It comes from casting the root, not from an id lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager vpNav;

    private ActivityFirstLaunchNavigateBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager vpNav) {
        this.rootView = rootView;
        this.vpNav = vpNav;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirstLaunchNavigateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root still needs adding to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirstLaunchNavigateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. The optional parent only provides layout params.
        View root = inflater.inflate(R.layout.activity_first_launch_navigate, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirstLaunchNavigateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.vp_nav;
            // The result is assigned to a ViewPager, so a view of another class under vp_nav
            // throws ClassCastException instead of taking the missing-view path.
            ViewPager vpNav = rootView.findViewById(id);
            if (vpNav == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast.
            return new ActivityFirstLaunchNavigateBinding((RelativeLayout) rootView, vpNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
