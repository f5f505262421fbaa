/*
 * Binds the race-match filter layout: two TextViews and a RecyclerView become public final fields,
 * and getRoot returns the root LinearLayout. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up each child by id and creates the holder only when all three
 * exist, otherwise it throws a NullPointerException naming the first id it could not find.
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

/*
 * 比赛筛选弹窗
 */
public final class DialogFragmentRaceMatchFilterLayoutBinding implements ViewBinding {
    /**
     * Private root of the tree, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancleTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only from bind after every lookup succeeded. cancleTv and confirmTv share a type, so
     * swapping them here would compile yet mix up the two fields.
     */
    private DialogFragmentRaceMatchFilterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancleTv, @NonNull TextView confirmTv,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancleTv = cancleTv;
        this.confirmTv = confirmTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRaceMatchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only supplies LayoutParams; if attachToParent is
     * true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogFragmentRaceMatchFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_race_match_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRaceMatchFilterLayoutBinding bind(@NonNull View rootView) {
        // Each step records its id before the lookup, so a break leaves id naming the view that
        // was missing. Checks run cancle_tv, confirm_tv, recyclerView; if the first two are both
        // absent, only cancle_tv is reported.
        int id;
        missingId:
        {
            id = R.id.cancle_tv;
            TextView cancleTv = rootView.findViewById(R.id.cancle_tv);
            if (cancleTv == null) {
                break missingId;
            }

            // confirm_tv and recyclerView are looked up through cn.talrolor.justmi.R, while cancle_tv
            // uses com.dorredor.R.
            id = cn.talrolor.justmi.R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(cn.talrolor.justmi.R.id.confirm_tv);
            if (confirmTv == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new DialogFragmentRaceMatchFilterLayoutBinding((LinearLayout) rootView, cancleTv,
                    confirmTv, recyclerView);
        }
        // Reached only through a break; getResourceName turns the id into a package:type/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
