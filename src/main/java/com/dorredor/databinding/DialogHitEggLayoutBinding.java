/*
 * Binds the egg-hitting dialog layout to typed fields: rule and description texts, several images,
 * two containers, a remaining-time text and a nested binding for an embedded rank section. The
 * inflate overloads create the root and delegate to bind. bind finds every child in a fixed order,
 * wraps the rank section in its own binding, and either returns the filled holder or throws naming
 * the first missing ID. All fields are final and non-null once construction succeeds.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogHitEggLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkRuleTv;

    @NonNull
    public final ImageView closeRuleIv;

    @NonNull
    public final LinearLayout eggContentLayout;

    @NonNull
    public final ImageView eggGetIv;

    @NonNull
    public final ImageView eggRankIv;

    @NonNull
    public final FrameLayout eggRuleLayout;

    @NonNull
    public final ImageView hitEggAnimView;

    @NonNull
    public final TextView hitEggDescTv;

    /**
     * Stores a binding object for the embedded rank section, not a raw view. That section's
     * children are reached through this object's own fields.
     */
    @NonNull
    public final LayoutRoomHitEggRankBinding hitEggRankLayout;

    @NonNull
    public final TextView remainTimeTv;

    private DialogHitEggLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView checkRuleTv,
            @NonNull ImageView closeRuleIv, @NonNull LinearLayout eggContentLayout,
            @NonNull ImageView eggGetIv, @NonNull ImageView eggRankIv, @NonNull FrameLayout eggRuleLayout,
            @NonNull ImageView hitEggAnimView, @NonNull TextView hitEggDescTv,
            @NonNull LayoutRoomHitEggRankBinding hitEggRankLayout, @NonNull TextView remainTimeTv) {
        this.rootView = rootView;
        this.checkRuleTv = checkRuleTv;
        this.closeRuleIv = closeRuleIv;
        this.eggContentLayout = eggContentLayout;
        this.eggGetIv = eggGetIv;
        this.eggRankIv = eggRankIv;
        this.eggRuleLayout = eggRuleLayout;
        this.hitEggAnimView = hitEggAnimView;
        this.hitEggDescTv = hitEggDescTv;
        this.hitEggRankLayout = hitEggRankLayout;
        this.remainTimeTv = remainTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHitEggLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHitEggLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. The explicit addView below does
        // the attaching, so attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.dialog_hit_egg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHitEggLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID into id before it runs, and a null result breaks out of this
        // labeled block. The code after the block then reads id to report which view failed. The
        // checks run from check_rule_tv to remain_time_tv, and the first null one stops the
        // sequence.
        missingId: {
            id = R.id.check_rule_tv;
            TextView checkRuleTv = rootView.findViewById(id);
            if (checkRuleTv == null) {
                break missingId;
            }

            id = R.id.close_rule_iv;
            ImageView closeRuleIv = rootView.findViewById(id);
            if (closeRuleIv == null) {
                break missingId;
            }

            id = R.id.egg_content_layout;
            LinearLayout eggContentLayout = rootView.findViewById(id);
            if (eggContentLayout == null) {
                break missingId;
            }

            id = R.id.egg_get_iv;
            ImageView eggGetIv = rootView.findViewById(id);
            if (eggGetIv == null) {
                break missingId;
            }

            id = R.id.egg_rank_iv;
            ImageView eggRankIv = rootView.findViewById(id);
            if (eggRankIv == null) {
                break missingId;
            }

            id = R.id.egg_rule_layout;
            FrameLayout eggRuleLayout = rootView.findViewById(id);
            if (eggRuleLayout == null) {
                break missingId;
            }

            id = R.id.hit_egg_anim_view;
            ImageView hitEggAnimView = rootView.findViewById(id);
            if (hitEggAnimView == null) {
                break missingId;
            }

            id = R.id.hit_egg_desc_tv;
            TextView hitEggDescTv = rootView.findViewById(id);
            if (hitEggDescTv == null) {
                break missingId;
            }

            id = R.id.hit_egg_rank_layout;
            // The rank section is looked up as a plain View because it is a nested layout, not a
            // single widget.
            View hitEggRankLayout = rootView.findViewById(id);
            if (hitEggRankLayout == null) {
                break missingId;
            }
            // The found section is handed to LayoutRoomHitEggRankBinding.bind. This happens before
            // remain_time_tv is checked, so that nested bind runs even when a later lookup would
            // fail.
            LayoutRoomHitEggRankBinding binding_hitEggRankLayout = LayoutRoomHitEggRankBinding.bind(hitEggRankLayout);

            id = R.id.remain_time_tv;
            TextView remainTimeTv = rootView.findViewById(id);
            if (remainTimeTv == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new DialogHitEggLayoutBinding((LinearLayout) rootView, checkRuleTv, closeRuleIv,
                    eggContentLayout, eggGetIv, eggRankIv, eggRuleLayout, hitEggAnimView, hitEggDescTv,
                    binding_hitEggRankLayout, remainTimeTv);
        }
        // Maps the failing ID to its resource name, so the exception names the missing view
        // instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
