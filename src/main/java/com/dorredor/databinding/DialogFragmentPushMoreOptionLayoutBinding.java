/*
 * Binds the more-options layout: nine required children, eight TextViews and one RecyclerView,
 * become public final fields, and the root LinearLayout is reachable through getRoot. inflate
 * builds the view tree from the layout resource and passes it to bind. bind resolves the children
 * one at a time and creates the holder only when all are present. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so a mismatch between layout and binding shows
 * up at inflation.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * 直播开播更多选项弹窗
 */
public final class DialogFragmentPushMoreOptionLayoutBinding implements ViewBinding {
    /**
     * Private root of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView beautyTv;

    @NonNull
    public final TextView blowUpTv;

    @NonNull
    public final TextView classifyTv;

    @NonNull
    public final TextView flashlightTv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView redpacketTv;

    @NonNull
    public final TextView rollbackTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Arguments follow field order. Because eight of them share the TextView type, swapping two of
     * them would still compile yet bind each widget to the wrong field, so this call and bind must
     * stay in step.
     */
    private DialogFragmentPushMoreOptionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView beautyTv, @NonNull TextView blowUpTv, @NonNull TextView classifyTv,
            @NonNull TextView flashlightTv, @NonNull TextView noticeTv,
            @NonNull RecyclerView recyclerView, @NonNull TextView redpacketTv,
            @NonNull TextView rollbackTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.beautyTv = beautyTv;
        this.blowUpTv = blowUpTv;
        this.classifyTv = classifyTv;
        this.flashlightTv = flashlightTv;
        this.noticeTv = noticeTv;
        this.recyclerView = recyclerView;
        this.redpacketTv = redpacketTv;
        this.rollbackTv = rollbackTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes that need a parent are dropped.
     */
    @NonNull
    public static DialogFragmentPushMoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only supplies LayoutParams; attaching happens
     * through addView, and that call needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static DialogFragmentPushMoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_push_more_option_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentPushMoreOptionLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step sets it before calling findViewById,
        // so a break leaves it naming the absent view. Checks run in field order, beauty_tv first
        // and title_tv last. If flashlight_tv and rollback_tv are both absent, only flashlight_tv
        // is reported.
        int id;
        missingId:
        {
            id = R.id.beauty_tv;
            TextView beautyTv = rootView.findViewById(R.id.beauty_tv);
            if (beautyTv == null) {
                break missingId;
            }

            id = R.id.blow_up_tv;
            TextView blowUpTv = rootView.findViewById(R.id.blow_up_tv);
            if (blowUpTv == null) {
                break missingId;
            }

            id = R.id.classify_tv;
            TextView classifyTv = rootView.findViewById(R.id.classify_tv);
            if (classifyTv == null) {
                break missingId;
            }

            id = R.id.flashlight_tv;
            TextView flashlightTv = rootView.findViewById(R.id.flashlight_tv);
            if (flashlightTv == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeTv = rootView.findViewById(R.id.notice_tv);
            if (noticeTv == null) {
                break missingId;
            }

            // Unlike the TextViews, the RecyclerView's id comes from cn.talrolor.justmi.R; renaming it
            // in the layout breaks only this lookup.
            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.redpacket_tv;
            TextView redpacketTv = rootView.findViewById(R.id.redpacket_tv);
            if (redpacketTv == null) {
                break missingId;
            }

            id = R.id.rollback_tv;
            TextView rollbackTv = rootView.findViewById(R.id.rollback_tv);
            if (rollbackTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their view; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DialogFragmentPushMoreOptionLayoutBinding((LinearLayout) rootView, beautyTv,
                    blowUpTv, classifyTv, flashlightTv, noticeTv, recyclerView, redpacketTv,
                    rollbackTv, titleTv);
        }
        // Reached only through a break; getResourceName maps the stored id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
