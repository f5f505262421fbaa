/*
 * Binds the recharge-success layout's confirm TextView and a RecyclerView to typed fields, with
 * getRoot returning the root LinearLayout. inflate builds the view tree from the layout resource
 * and passes it to bind. bind resolves both children by id and throws a NullPointerException
 * naming the first one that is absent.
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
    * 充值金币成功弹窗
 */
public final class DialogFragmentRechargeGoldSuccessLayoutBinding implements ViewBinding {
    /**
     * Private root of the inflated tree, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only from bind after both lookups succeeded, so neither field is ever null.
     */
    private DialogFragmentRechargeGoldSuccessLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirm, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRechargeGoldSuccessLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only supplies LayoutParams. When attachToParent is
     * true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogFragmentRechargeGoldSuccessLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_recharge_gold_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRechargeGoldSuccessLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup. If both confirm and recyclerView are absent, the break happens
        // at confirm, so only that id is reported.
        int id;
        missingId:
        {
            id = R.id.confirm;
            TextView confirm = rootView.findViewById(R.id.confirm);
            if (confirm == null) {
                break missingId;
            }

            // This id is taken from cn.talrolor.justmi.R, unlike confirm's.
            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when both children were found.
            return new DialogFragmentRechargeGoldSuccessLayoutBinding((LinearLayout) rootView,
                    confirm, recyclerView);
        }
        // Reached only through a break; getResourceName turns the id into a readable
        // package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
