/*
 * Binds the personal-data form layout and exposes its ten child views, including four text fields,
 * three frame containers, a check image with its label and a next button. The inflate overloads
 * create the view tree, and bind looks up each child by id before calling the private constructor,
 * which only stores the references. Lookups run in a fixed order and stop at the first one that
 * returns null, turning it into an exception that names the missing resource. A binding that is
 * returned therefore holds a non-null reference in every field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentLiverPersonalDataLayoutBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, cast to LinearLayout; a layout whose top view has
     * another type fails with a ClassCastException instead of producing a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText bankNumberEditview;

    @NonNull
    public final ImageView checkIv;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final FrameLayout handIdcardLayout;

    @NonNull
    public final EditText idCardNumberEditview;

    @NonNull
    public final FrameLayout idcardContraryLayout;

    @NonNull
    public final FrameLayout idcardFrontLayout;

    @NonNull
    public final CheckedTextView nextCtv;

    /**
     * Bound from the qqwx_number_editview id; the field name is derived from that id as written.
     */
    @NonNull
    public final EditText qqwxNumberEditview;

    @NonNull
    public final EditText realNameEditview;

    private FragmentLiverPersonalDataLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText bankNumberEditview, @NonNull ImageView checkIv,
            @NonNull TextView checkTv, @NonNull FrameLayout handIdcardLayout,
            @NonNull EditText idCardNumberEditview, @NonNull FrameLayout idcardContraryLayout,
            @NonNull FrameLayout idcardFrontLayout, @NonNull CheckedTextView nextCtv,
            @NonNull EditText qqwxNumberEditview, @NonNull EditText realNameEditview) {
        this.rootView = rootView;
        this.bankNumberEditview = bankNumberEditview;
        this.checkIv = checkIv;
        this.checkTv = checkTv;
        this.handIdcardLayout = handIdcardLayout;
        this.idCardNumberEditview = idCardNumberEditview;
        this.idcardContraryLayout = idcardContraryLayout;
        this.idcardFrontLayout = idcardFrontLayout;
        this.nextCtv = nextCtv;
        this.qqwxNumberEditview = qqwxNumberEditview;
        this.realNameEditview = realNameEditview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiverPersonalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent with attachToRoot false lets the parent shape the root's layout
     * params without adding it yet.
     */
    @NonNull
    public static FragmentLiverPersonalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_liver_personal_data_layout, parent, false);
        // addView runs only on request and needs a non-null parent; with attachToParent true and a
        // null parent it throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiverPersonalDataLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the error after a break names the exact view that was
        // not found.
        int id;
        // The ten lookups run in the order below; if check_iv is missing, bank_number_editview has
        // already been found, id holds check_iv, and the remaining eight lookups are skipped, so
        // later missing views are never reported.
        missingId: {
            id = R.id.bank_number_editview;
            EditText bankNumberEditview = rootView.findViewById(id);
            if (bankNumberEditview == null) {
                break missingId;
            }
            id = R.id.check_iv;
            ImageView checkIv = rootView.findViewById(id);
            if (checkIv == null) {
                break missingId;
            }
            id = R.id.check_tv;
            TextView checkTv = rootView.findViewById(id);
            if (checkTv == null) {
                break missingId;
            }
            id = R.id.hand_idcard_layout;
            FrameLayout handIdcardLayout = rootView.findViewById(id);
            if (handIdcardLayout == null) {
                break missingId;
            }
            id = R.id.id_card_number_editview;
            EditText idCardNumberEditview = rootView.findViewById(id);
            if (idCardNumberEditview == null) {
                break missingId;
            }
            id = R.id.idcard_contrary_layout;
            FrameLayout idcardContraryLayout = rootView.findViewById(id);
            if (idcardContraryLayout == null) {
                break missingId;
            }
            id = R.id.idcard_front_layout;
            FrameLayout idcardFrontLayout = rootView.findViewById(id);
            if (idcardFrontLayout == null) {
                break missingId;
            }
            // findViewById searches only this root and its descendants, so sharing the next_ctv id
            // name with other layouts does not matter here.
            id = R.id.next_ctv;
            CheckedTextView nextCtv = rootView.findViewById(id);
            if (nextCtv == null) {
                break missingId;
            }
            id = R.id.qqwx_number_editview;
            EditText qqwxNumberEditview = rootView.findViewById(id);
            if (qqwxNumberEditview == null) {
                break missingId;
            }
            id = R.id.real_name_editview;
            EditText realNameEditview = rootView.findViewById(id);
            if (realNameEditview == null) {
                break missingId;
            }
            // Reached only when every lookup returned non-null, which is what lets each field be
            // declared NonNull.
            return new FragmentLiverPersonalDataLayoutBinding((LinearLayout) rootView,
                    bankNumberEditview, checkIv, checkTv, handIdcardLayout, idCardNumberEditview,
                    idcardContraryLayout, idcardFrontLayout, nextCtv, qqwxNumberEditview,
                    realNameEditview);
        }
        // Only a break from the block above leads here, so id always holds an id that was searched
        // for and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
