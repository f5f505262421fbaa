/*
 * Holds typed references for the horizontal chat-input dialog: charge, edit, first-charge and
 * share images, a colour list, a message field and an animated gift button. The inflate overloads
 * create the root and pass it to bind. bind finds each child in a fixed order and reuses the root
 * itself as the outside view. It returns the populated holder, or throws naming the first child
 * that could not be found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogInputColorsMsgHorizontalLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chargeIv;

    @NonNull
    public final RecyclerView colorsRecyclerview;

    @NonNull
    public final ImageView editIv;

    @NonNull
    public final EditText etInputMessage;

    @NonNull
    public final ImageView firstChargeIv;

    @NonNull
    public final SVGAImageView phGiftBt;

    /**
     * Not a child view: bind fills it with the root itself, so it and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rlOutsideView;

    @NonNull
    public final ImageView shareIv;

    private DialogInputColorsMsgHorizontalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView chargeIv, @NonNull RecyclerView colorsRecyclerview,
            @NonNull ImageView editIv, @NonNull EditText etInputMessage,
            @NonNull ImageView firstChargeIv, @NonNull SVGAImageView phGiftBt,
            @NonNull LinearLayout rlOutsideView, @NonNull ImageView shareIv) {
        this.rootView = rootView;
        this.chargeIv = chargeIv;
        this.colorsRecyclerview = colorsRecyclerview;
        this.editIv = editIv;
        this.etInputMessage = etInputMessage;
        this.firstChargeIv = firstChargeIv;
        this.phGiftBt = phGiftBt;
        this.rlOutsideView = rlOutsideView;
        this.shareIv = shareIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputColorsMsgHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputColorsMsgHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. The addView call below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_colors_msg_horizontal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputColorsMsgHorizontalLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step puts its ID into id first, then breaks out of the block if the view is
        // absent. The throw after the block uses whatever id was last assigned. If both the colour
        // list and the share image are missing, only colors_recyclerview is reported.
        missingId: {
            id = cn.talrolor.justmi.R.id.charge_iv;
            ImageView chargeIv = rootView.findViewById(id);
            if (chargeIv == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.colors_recyclerview;
            RecyclerView colorsRecyclerview = rootView.findViewById(id);
            if (colorsRecyclerview == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.edit_iv;
            ImageView editIv = rootView.findViewById(id);
            if (editIv == null) {
                break missingId;
            }

            id = R.id.et_input_message;
            EditText etInputMessage = rootView.findViewById(id);
            if (etInputMessage == null) {
                break missingId;
            }

            id = R.id.first_charge_iv;
            ImageView firstChargeIv = rootView.findViewById(id);
            if (firstChargeIv == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.ph_gift_bt;
            SVGAImageView phGiftBt = rootView.findViewById(id);
            if (phGiftBt == null) {
                break missingId;
            }

            // This needs no lookup and no null check, because the root is always present. The cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rlOutsideView = (LinearLayout) rootView;

            id = cn.talrolor.justmi.R.id.share_iv;
            ImageView shareIv = rootView.findViewById(id);
            if (shareIv == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The root is passed twice: once as
            // rootView and once as rlOutsideView.
            return new DialogInputColorsMsgHorizontalLayoutBinding((LinearLayout) rootView, chargeIv,
                    colorsRecyclerview, editIv, etInputMessage, firstChargeIv, phGiftBt,
                    rlOutsideView, shareIv);
        }
        // Resolves the failing ID to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
