/*
 * Holds typed references for the vertical message-input dialog: charge, first-charge, game and
 * gift images, a message field and the root reused as the outside view. The inflate overloads
 * create the root and delegate to bind. bind finds five children in a fixed order and returns the
 * holder, or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogInputMsgVerticalLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chargeIv;

    @NonNull
    public final EditText etInputMessage;

    @NonNull
    public final ImageView firstChargeIv;

    @NonNull
    public final ImageView gameIv;

    @NonNull
    public final ImageView giftIv;

    /**
     * This is the root itself rather than a child view. It refers to the same LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rlOutsideView;

    private DialogInputMsgVerticalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView chargeIv, @NonNull EditText etInputMessage,
            @NonNull ImageView firstChargeIv, @NonNull ImageView gameIv, @NonNull ImageView giftIv,
            @NonNull LinearLayout rlOutsideView) {
        this.rootView = rootView;
        this.chargeIv = chargeIv;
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
    public static DialogInputMsgVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputMsgVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params only. The explicit addView below does the attaching,
        // so a call with attachToParent true needs a real parent.
        View root = inflater.inflate(R.layout.dialog_input_msg_vertical_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputMsgVerticalLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its ID in id and then breaks out of the block on a null lookup. id
        // therefore names the first missing view when the throw below runs. If charge_iv is
        // absent, none of the later views are looked up.
        missingId: {
            id = cn.talrolor.justmi.R.id.charge_iv;
            ImageView chargeIv = rootView.findViewById(id);
            if (chargeIv == null) {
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

            // No lookup is needed here because the outside view is the root. A root that is not a
            // LinearLayout makes this cast throw.
            LinearLayout rlOutsideView = (LinearLayout) rootView;

            // Reached after all five lookups succeeded. The root appears both as rootView and as
            // rlOutsideView.
            return new DialogInputMsgVerticalLayoutBinding((LinearLayout) rootView, chargeIv,
                    etInputMessage, firstChargeIv, gameIv, giftIv, rlOutsideView);
        }
        // Maps the failing ID to its resource name, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
