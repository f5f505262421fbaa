/*
 * Binds the real-time list layout: a MagicIndicator, a plain View, a RelativeLayout and a
 * ViewPager become public final fields. The root LinearLayout is returned by getRoot and also
 * exposed as the public rootView field. inflate builds the view tree and passes it to bind, which
 * resolves each child by id and builds the holder only if none is missing. bind hands the same
 * root object to both root fields, so they are one view under two names.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播实时榜弹窗
 */
public final class DialogFragmentRealTimeListLayoutBinding implements ViewBinding {
    /**
     * Backs getRoot; the trailing underscore separates it from the public rootView field, which
     * bind fills with the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Set from the rootView_1 argument, which bind fills with the root view itself.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View tabBottomLineView;

    @NonNull
    public final RelativeLayout topTabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The first parameter fills the private root and rootView_1 fills the public one; bind passes
     * the same object for both.
     */
    private DialogFragmentRealTimeListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout rootView_1,
            @NonNull View tabBottomLineView, @NonNull RelativeLayout topTabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView_ = rootView;
        this.magicIndicator = magicIndicator;
        this.rootView = rootView_1;
        this.tabBottomLineView = tabBottomLineView;
        this.topTabLayout = topTabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogFragmentRealTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only provides LayoutParams. With attachToParent
     * true, parent must be non-null for addView.
     */
    @NonNull
    public static DialogFragmentRealTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_real_time_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRealTimeListLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so a break reports the absent view. Only the first
        // absence in the order magicIndicator, tab_bottom_line_view, top_tab_layout, viewpager is
        // named.
        int id;
        missingId:
        {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
            if (magicIndicator == null) {
                break missingId;
            }

            // The cast runs right after magicIndicator is found. A root that is not a LinearLayout
            // throws ClassCastException here, before the remaining three children are checked.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.tab_bottom_line_view;
            // Typed as View, so any widget carrying this id satisfies the lookup; only its absence
            // fails.
            View tabBottomLineView = rootView.findViewById(R.id.tab_bottom_line_view);
            if (tabBottomLineView == null) {
                break missingId;
            }

            id = R.id.top_tab_layout;
            RelativeLayout topTabLayout = rootView.findViewById(R.id.top_tab_layout);
            if (topTabLayout == null) {
                break missingId;
            }

            // viewpager's id comes from cn.talrolor.justmi.R; the other children use com.dorredor.R ids.
            id = cn.talrolor.justmi.R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(cn.talrolor.justmi.R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root was already cast above, so
            // this second cast cannot fail.
            return new DialogFragmentRealTimeListLayoutBinding((LinearLayout) rootView, magicIndicator,
                    rootView1, tabBottomLineView, topTabLayout, viewpager);
        }
        // Reached only after a break; getResourceName maps the stored id to its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
