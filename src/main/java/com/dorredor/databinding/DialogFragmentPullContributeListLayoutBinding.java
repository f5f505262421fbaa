/*
 * Wraps the contribute-list layout in a typed holder so callers reach its widgets through fields
 * instead of repeated findViewById calls. Both inflate overloads turn the layout resource into a
 * view tree and pass it to bind. bind resolves seven children by id: three CheckedTextViews, two
 * TextViews, a RecyclerView and a LinearLayout. It builds the holder only if every one is found,
 * and getRoot returns the root LinearLayout for the caller to attach or show. A layout lacking any
 * of these ids fails at creation with a NullPointerException naming that id, not later at first
 * use.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * 直播观众贡献榜
 */
public final class DialogFragmentPullContributeListLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated tree, reachable only through getRoot; bind requires it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView allListCtv;

    @NonNull
    public final CheckedTextView dayListCtv;

    @NonNull
    public final TextView liverRedPacketMoneyTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView thisPresentMiliTv;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final CheckedTextView weekListCtv;

    private DialogFragmentPullContributeListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView allListCtv, @NonNull CheckedTextView dayListCtv,
            @NonNull TextView liverRedPacketMoneyTv, @NonNull RecyclerView recyclerView,
            @NonNull TextView thisPresentMiliTv, @NonNull LinearLayout titleLayout,
            @NonNull CheckedTextView weekListCtv) {
        this.rootView = rootView;
        this.allListCtv = allListCtv;
        this.dayListCtv = dayListCtv;
        this.liverRedPacketMoneyTv = liverRedPacketMoneyTv;
        this.recyclerView = recyclerView;
        this.thisPresentMiliTv = thisPresentMiliTv;
        this.titleLayout = titleLayout;
        this.weekListCtv = weekListCtv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent LayoutParams and any layout_ attributes
     * on its tag are not applied.
     */
    @NonNull
    public static DialogFragmentPullContributeListLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies LayoutParams and
     * attaching is left to addView below. If attachToParent is true, parent must be non-null, or
     * addView throws a NullPointerException.
     */
    @NonNull
    public static DialogFragmentPullContributeListLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_pull_contribute_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentPullContributeListLayoutBinding bind(@NonNull View rootView) {
        // Each step stores its id here before the lookup, so a break leaves it holding the id of
        // the view that was absent. Lookups run in a fixed order, so only the first missing view
        // is reported: if day_list_ctv and week_list_ctv are both absent, the message names
        // day_list_ctv.
        int id;
        missingId:
        {
            id = R.id.all_list_ctv;
            CheckedTextView allListCtv = rootView.findViewById(R.id.all_list_ctv);
            if (allListCtv == null) {
                break missingId;
            }

            id = R.id.day_list_ctv;
            CheckedTextView dayListCtv = rootView.findViewById(R.id.day_list_ctv);
            if (dayListCtv == null) {
                break missingId;
            }

            id = R.id.liver_red_packet_money_tv;
            TextView liverRedPacketMoneyTv = rootView.findViewById(R.id.liver_red_packet_money_tv);
            if (liverRedPacketMoneyTv == null) {
                break missingId;
            }

            // This id is taken from cn.talrolor.justmi.R, not com.dorredor.R. The layout's RecyclerView
            // must carry that id or binding stops here.
            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.this_present_mili_tv;
            TextView thisPresentMiliTv = rootView.findViewById(R.id.this_present_mili_tv);
            if (thisPresentMiliTv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = rootView.findViewById(R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.week_list_ctv;
            CheckedTextView weekListCtv = rootView.findViewById(R.id.week_list_ctv);
            if (weekListCtv == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new DialogFragmentPullContributeListLayoutBinding((LinearLayout) rootView,
                    allListCtv, dayListCtv, liverRedPacketMoneyTv, recyclerView, thisPresentMiliTv,
                    titleLayout, weekListCtv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
