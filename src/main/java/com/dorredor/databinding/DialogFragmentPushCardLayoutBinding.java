/*
 * Binds the push-card layout's four required children to typed fields: an ImageView, a TextView, a
 * LinearLayout and a RecyclerView. inflate creates the view tree from the layout resource and
 * passes it to bind. bind looks up each child by id and builds the holder only if none is missing;
 * getRoot returns the root LinearLayout.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentPushCardLayoutBinding implements ViewBinding {
    /**
     * Private root of the tree, handed out only by getRoot; bind casts the bound view to
     * LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView emptyDescTv;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only from bind after all four lookups succeeded, so no field is ever null.
     */
    private DialogFragmentPushCardLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backIv, @NonNull TextView emptyDescTv,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.emptyDescTv = emptyDescTv;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentPushCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false, so parent only provides LayoutParams. When attachToParent
     * is true, a null parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static DialogFragmentPushCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_push_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentPushCardLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the first view that is absent, in the order back_iv,
        // empty_desc_tv, empty_layout, recyclerView, is the one named in the error; any later
        // absent views go unreported.
        int id;
        missingId:
        {
            // back_iv, empty_layout and recyclerView are looked up through cn.talrolor.justmi.R; the
            // layout must use those ids.
            id = cn.talrolor.justmi.R.id.back_iv;
            ImageView backIv = rootView.findViewById(cn.talrolor.justmi.R.id.back_iv);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.empty_desc_tv;
            TextView emptyDescTv = rootView.findViewById(R.id.empty_desc_tv);
            if (emptyDescTv == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(cn.talrolor.justmi.R.id.empty_layout);
            if (emptyLayout == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout,
            // even though all four children were found.
            return new DialogFragmentPushCardLayoutBinding((LinearLayout) rootView, backIv,
                    emptyDescTv, emptyLayout, recyclerView);
        }
        // Reached only after a break; getResourceName turns the id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
