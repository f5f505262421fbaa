/*
 * Binds the start-more layout, whose root is a FrameLayout with four required LinearLayout
 * children. inflate builds the view tree and passes it to bind, which looks up each child by id
 * and builds the holder only when all are found. The root is stored twice: in the private field
 * returned by getRoot and in the public rootView field. bind passes the same cast view for both,
 * so they always refer to one object.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * 直播开播更多 开启的弹窗
 */
public final class DialogFragmentPushStartMoreLayoutBinding implements ViewBinding {
    /**
     * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
     * holds the same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final LinearLayout roomManagerLayout;

    /**
     * Set from the rootView1 argument, which bind fills with the root view itself, so this is the
     * object getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout shieldWordLayout;

    @NonNull
    public final LinearLayout welcomeLayout;

    /**
     * The first parameter fills the private root and rootView1 fills the public field; bind passes
     * the same FrameLayout to both.
     */
    private DialogFragmentPushStartMoreLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout noticeLayout, @NonNull LinearLayout roomManagerLayout,
            @NonNull FrameLayout rootView1, @NonNull LinearLayout shieldWordLayout,
            @NonNull LinearLayout welcomeLayout) {
        this.rootView_ = rootView;
        this.noticeLayout = noticeLayout;
        this.roomManagerLayout = roomManagerLayout;
        this.rootView = rootView1;
        this.shieldWordLayout = shieldWordLayout;
        this.welcomeLayout = welcomeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogFragmentPushStartMoreLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only supplies LayoutParams. When attachToParent is
     * true, parent must be non-null for addView to work.
     */
    @NonNull
    public static DialogFragmentPushStartMoreLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_push_start_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentPushStartMoreLayoutBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so a break reports the view that was missing. Only the
        // first absence in the order notice_layout, room_manager_layout, shield_word_layout,
        // welcome_layout is named.
        int id;
        missingId:
        {
            // notice_layout is looked up through cn.talrolor.justmi.R; the other children use
            // com.dorredor.R ids.
            id = cn.talrolor.justmi.R.id.notice_layout;
            LinearLayout noticeLayout = rootView.findViewById(cn.talrolor.justmi.R.id.notice_layout);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.room_manager_layout;
            LinearLayout roomManagerLayout = rootView.findViewById(R.id.room_manager_layout);
            if (roomManagerLayout == null) {
                break missingId;
            }

            // This cast runs between lookups. A root that is not a FrameLayout throws
            // ClassCastException here, before shield_word_layout and welcome_layout are checked,
            // so a missing child among those two is then not reported.
            FrameLayout rootView1 = (FrameLayout) rootView;

            id = R.id.shield_word_layout;
            LinearLayout shieldWordLayout = rootView.findViewById(R.id.shield_word_layout);
            if (shieldWordLayout == null) {
                break missingId;
            }

            id = R.id.welcome_layout;
            LinearLayout welcomeLayout = rootView.findViewById(R.id.welcome_layout);
            if (welcomeLayout == null) {
                break missingId;
            }

            return new DialogFragmentPushStartMoreLayoutBinding((FrameLayout) rootView, noticeLayout,
                    roomManagerLayout, rootView1, shieldWordLayout, welcomeLayout);
        }
        // Reached only through a break; getResourceName converts the id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
