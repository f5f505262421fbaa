/*
 * Gives typed access to one inflated layout whose LinearLayout root must contain six views, held
 * in public final fields. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and calls the private constructor only once all six are found. If one is absent,
 * bind stops at the first gap and throws with that view's resource name. A layout edit that drops
 * or renames an ID therefore fails at bind time instead of leaving a null field.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.MagicTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Generated class from view com.dorredor:layout/small_gift_reward_item_layout.xml
 * <p>
 * Provides access to views within the layout using the assigned IDs (as field variables).
 */
public final class SmallGiftRewardItemLayoutBinding implements ViewBinding {
    /**
     * Kept as the concrete LinearLayout so getRoot can return that type; bind casts the given view
     * to it, so a root of any other type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field name: gift_anim_num_tv
     * View type: MagicTextView
     * View ID: R.id.gift_anim_num_tv
     */
    @NonNull
    public final MagicTextView giftAnimNumTv;

    /**
     * Field name: gift_name_tv
     * View type: TextView
     * View ID: R.id.gift_name_tv
     */
    @NonNull
    public final TextView giftNameTv;

    /**
     * Field name: gift_thumb_iv
     * View type: SVGAImageView
     * View ID: R.id.gift_thumb_iv
     */
    @NonNull
    public final SVGAImageView giftThumbIv;

    /**
     * Field name: group_gift_anim_num_tv
     * View type: MagicTextView
     * View ID: R.id.group_gift_anim_num_tv
     */
    @NonNull
    public final MagicTextView groupGiftAnimNumTv;

    /**
     * Field name: sender_name
     * View type: TextView
     * View ID: R.id.sender_name
     */
    @NonNull
    public final TextView senderName;

    /**
     * Field name: user_header
     * View type: ImageView
     * View ID: R.id.user_header
     */
    @NonNull
    public final ImageView userHeader;

    private SmallGiftRewardItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MagicTextView giftAnimNumTv, @NonNull TextView giftNameTv,
            @NonNull SVGAImageView giftThumbIv, @NonNull MagicTextView groupGiftAnimNumTv,
            @NonNull TextView senderName, @NonNull ImageView userHeader) {
        this.rootView = rootView;
        this.giftAnimNumTv = giftAnimNumTv;
        this.giftNameTv = giftNameTv;
        this.giftThumbIv = giftThumbIv;
        this.groupGiftAnimNumTv = groupGiftAnimNumTv;
        this.senderName = senderName;
        this.userHeader = userHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallGiftRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallGiftRewardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so LayoutParams are built for it, and attaching is
        // left to the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.small_gift_reward_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallGiftRewardItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the first ID not found; for
        // example, if gift_name_tv is absent, id is R.id.gift_name_tv, the later four views are
        // never searched and the message names only that one.
        missingId: {
            id = R.id.gift_anim_num_tv;
            // findViewById searches rootView and its descendants, and its result is cast to the
            // declared type, so a view with this ID but another class throws ClassCastException
            // instead of breaking.
            MagicTextView giftAnimNumTv = rootView.findViewById(R.id.gift_anim_num_tv);
            if (giftAnimNumTv == null) {
                break missingId;
            }

            id = R.id.gift_name_tv;
            TextView giftNameTv = rootView.findViewById(R.id.gift_name_tv);
            if (giftNameTv == null) {
                break missingId;
            }

            id = R.id.gift_thumb_iv;
            SVGAImageView giftThumbIv = rootView.findViewById(R.id.gift_thumb_iv);
            if (giftThumbIv == null) {
                break missingId;
            }

            id = R.id.group_gift_anim_num_tv;
            MagicTextView groupGiftAnimNumTv = rootView.findViewById(R.id.group_gift_anim_num_tv);
            if (groupGiftAnimNumTv == null) {
                break missingId;
            }

            id = R.id.sender_name;
            TextView senderName = rootView.findViewById(R.id.sender_name);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.user_header;
            ImageView userHeader = rootView.findViewById(R.id.user_header);
            if (userHeader == null) {
                break missingId;
            }

            return new SmallGiftRewardItemLayoutBinding((LinearLayout) rootView, giftAnimNumTv,
                    giftNameTv, giftThumbIv, groupGiftAnimNumTv, senderName, userHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
