/*
 * Binds the pull_live_room_bottom_layout resource to typed fields, so callers get its child views
 * without calling findViewById themselves. Both inflate overloads end in bind. bind resolves each
 * child once and stops at the first absent ID. It then hands the views to the private constructor,
 * and getRoot exposes the top LinearLayout.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class PullLiveRoomBottomLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as phBottomBarLayout, because bind stores the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chargeIv;

  @NonNull
  public final ImageView firstChargeIv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView matchDataIv;

  @NonNull
  public final FrameLayout matchDataLayout;

  @NonNull
  public final ImageView matchDataTipIv;

  @NonNull
  public final ImageView moreIv;

  /**
   * This field is not looked up by ID. bind assigns the root view itself here, so it and getRoot()
   * return one LinearLayout.
   */
  @NonNull
  public final LinearLayout phBottomBarLayout;

  @NonNull
  public final TextView phChatEditText;

  @NonNull
  public final ImageView phDanmakuSwitchBt;

  @NonNull
  public final SVGAImageView phGiftBt;

  @NonNull
  public final ImageView phRefreshBt;

  @NonNull
  public final ImageView shareIv;

  /**
   * The constructor is private, so bind is the only caller. Every looked-up view therefore passes
   * its null check before it is stored.
   */
  private PullLiveRoomBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chargeIv, @NonNull ImageView firstChargeIv,
      @NonNull LinearLayout leftLayout, @NonNull ImageView matchDataIv,
      @NonNull FrameLayout matchDataLayout, @NonNull ImageView matchDataTipIv,
      @NonNull ImageView moreIv, @NonNull LinearLayout phBottomBarLayout,
      @NonNull TextView phChatEditText, @NonNull ImageView phDanmakuSwitchBt,
      @NonNull SVGAImageView phGiftBt, @NonNull ImageView phRefreshBt, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.chargeIv = chargeIv;
    this.firstChargeIv = firstChargeIv;
    this.leftLayout = leftLayout;
    this.matchDataIv = matchDataIv;
    this.matchDataLayout = matchDataLayout;
    this.matchDataTipIv = matchDataTipIv;
    this.moreIv = moreIv;
    this.phBottomBarLayout = phBottomBarLayout;
    this.phChatEditText = phChatEditText;
    this.phDanmakuSwitchBt = phDanmakuSwitchBt;
    this.phGiftBt = phGiftBt;
    this.phRefreshBt = phRefreshBt;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullLiveRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from. The root's
    // layout_* attributes stay unapplied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullLiveRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pull_live_room_bottom_layout, parent, false);
    if (attachToParent) {
      // The view is added with the LayoutParams the inflater already set from parent.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static PullLiveRoomBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Example: if more_iv is absent, the six lookups before it succeed and id is left at
    // R.id.more_iv. The break then skips the constructor, and the exception message ends with
    // id/more_iv.
    missingId: {
      id = R.id.charge_iv;
      ImageView chargeIv = rootView.findViewById(R.id.charge_iv);
      if (chargeIv == null) {
        break missingId;
      }

      id = R.id.first_charge_iv;
      ImageView firstChargeIv = rootView.findViewById(R.id.first_charge_iv);
      if (firstChargeIv == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(R.id.left_layout);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.match_data_iv;
      ImageView matchDataIv = rootView.findViewById(R.id.match_data_iv);
      if (matchDataIv == null) {
        break missingId;
      }

      id = R.id.match_data_layout;
      FrameLayout matchDataLayout = rootView.findViewById(R.id.match_data_layout);
      if (matchDataLayout == null) {
        break missingId;
      }

      id = R.id.match_data_tip_iv;
      ImageView matchDataTipIv = rootView.findViewById(R.id.match_data_tip_iv);
      if (matchDataTipIv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(R.id.more_iv);
      if (moreIv == null) {
        break missingId;
      }

      // There is no lookup or null check here, and id keeps R.id.more_iv. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout phBottomBarLayout = (LinearLayout) rootView;

      id = R.id.ph_chat_edit_text;
      TextView phChatEditText = rootView.findViewById(R.id.ph_chat_edit_text);
      if (phChatEditText == null) {
        break missingId;
      }

      id = R.id.ph_danmaku_switch_bt;
      ImageView phDanmakuSwitchBt = rootView.findViewById(R.id.ph_danmaku_switch_bt);
      if (phDanmakuSwitchBt == null) {
        break missingId;
      }

      id = R.id.ph_gift_bt;
      SVGAImageView phGiftBt = rootView.findViewById(R.id.ph_gift_bt);
      if (phGiftBt == null) {
        break missingId;
      }

      id = R.id.ph_refresh_bt;
      ImageView phRefreshBt = rootView.findViewById(R.id.ph_refresh_bt);
      if (phRefreshBt == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(R.id.share_iv);
      if (shareIv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new PullLiveRoomBottomLayoutBinding((LinearLayout) rootView, chargeIv, firstChargeIv,
          leftLayout, matchDataIv, matchDataLayout, matchDataTipIv, moreIv, phBottomBarLayout,
          phChatEditText, phDanmakuSwitchBt, phGiftBt, phRefreshBt, shareIv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
