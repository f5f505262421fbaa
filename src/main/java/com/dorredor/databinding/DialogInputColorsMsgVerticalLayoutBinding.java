/*
 * Binds the vertical chat-input dialog layout to typed fields: charge, edit, first-charge, game
 * and gift images, a colour list, a message field and the root used as the outside view. Either
 * inflate overload creates the root and calls bind. bind finds the seven children in order and
 * returns the holder, or throws naming the first child it could not find. The root is required to
 * be a LinearLayout.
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

public final class DialogInputColorsMsgVerticalLayoutBinding implements ViewBinding {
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
    public final ImageView gameIv;

    @NonNull
    public final ImageView giftIv;

    /**
     * This holds the root view itself, not a separate child. bind assigns it from the root, so it
     * is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rlOutsideView;

    private DialogInputColorsMsgVerticalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView chargeIv, @NonNull RecyclerView colorsRecyclerview,
            @NonNull ImageView editIv, @NonNull EditText etInputMessage,
            @NonNull ImageView firstChargeIv, @NonNull ImageView gameIv, @NonNull ImageView giftIv,
            @NonNull LinearLayout rlOutsideView) {
        this.rootView = rootView;
        this.chargeIv = chargeIv;
        this.colorsRecyclerview = colorsRecyclerview;
        this.editIv = editIv;
        this.etInputMessage = etInputMessage;
        this.firstChargeIv = firstChargeIv;
        this.gameIv = gameIv;
        this.giftIv = giftIv;
        this.rlOutsideView = rlOutsideView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputColorsMsgVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputColorsMsgVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attaching turned off yields layout params for the
        // parent. The manual addView then attaches the root, so a null parent must not be combined
        // with attachToParent true.
        View root = inflater.inflate(R.layout.dialog_input_colors_msg_vertical_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputColorsMsgVerticalLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each ID is saved in id just before its lookup, and a null view breaks out of this block.
        // id then still holds the failing ID for the message below. The checks stop at the first
        // missing child, in the order charge, colour list, edit, message, first charge, game,
        // gift.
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

            id = R.id.game_iv;
            ImageView gameIv = rootView.findViewById(id);
            if (gameIv == null) {
                break missingId;
            }

            id = R.id.gift_iv;
            ImageView giftIv = rootView.findViewById(id);
            if (giftIv == null) {
                break missingId;
            }

            // The root needs no lookup because it was passed in. If it is not a LinearLayout, this
            // cast throws ClassCastException.
            LinearLayout rlOutsideView = (LinearLayout) rootView;

            // Only reached when every lookup succeeded. The same root object fills both the
            // rootView and rlOutsideView slots.
            return new DialogInputColorsMsgVerticalLayoutBinding((LinearLayout) rootView, chargeIv,
                    colorsRecyclerview, editIv, etInputMessage, firstChargeIv, gameIv, giftIv,
                    rlOutsideView);
        }
        // Turns the last assigned ID into its resource name, so the exception identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
