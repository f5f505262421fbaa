/*
 * Binds the live_room_bottom_layout layout, a RelativeLayout root holding chat, gift, charge,
 * game, share and shield controls, to nine final fields. inflate builds the tree and hands it to
 * bind, which resolves the nine children one by one. bind returns a binding only if all nine
 * exist, and otherwise throws a NullPointerException whose message is the resource name of the
 * first id that failed.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chargeIv;

  /**
   * chatMsgEditView is a TextView in the binding, matching bind's cast, so callers get only
   * TextView methods unless they cast further.
   */
  @NonNull
  public final TextView chatMsgEditView;

  @NonNull
  public final ImageView firstChargeIv;

  @NonNull
  public final ImageView gameIv;

  /**
   * SVGAImageView comes from com.opensource.svgaplayer, and the view with gift_iv must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SVGAImageView giftIv;

  @NonNull
  public final ImageView moreIv;

  /**
   * msgLayout is the only LinearLayout child, and every other child is an ImageView apart from
   * chatMsgEditView and giftIv.
   */
  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView shieldIv;

  /**
   * The parameters follow field order, which is the same order bind uses, so a new view must be
   * added to the field, the constructor and bind together.
   */
  private LiveRoomBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chargeIv, @NonNull TextView chatMsgEditView,
      @NonNull ImageView firstChargeIv, @NonNull ImageView gameIv, @NonNull SVGAImageView giftIv,
      @NonNull ImageView moreIv, @NonNull LinearLayout msgLayout, @NonNull ImageView shareIv,
      @NonNull ImageView shieldIv) {
    this.rootView = rootView;
    this.chargeIv = chargeIv;
    this.chatMsgEditView = chatMsgEditView;
    this.firstChargeIv = firstChargeIv;
    this.gameIv = gameIv;
    this.giftIv = giftIv;
    this.moreIv = moreIv;
    this.msgLayout = msgLayout;
    this.shareIv = shareIv;
    this.shieldIv = shieldIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means parent only lends layout params until
    // attachToParent asks for attachment. parent must then be non-null.
    View root = inflater.inflate(R.layout.live_room_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the exception below names the first id that is missing.
    // charge_iv, more_iv and share_iv come from cn.talrolor.justmi.R; the other six ids come from
    // com.dorredor.R.
    missingId: {
      id = cn.talrolor.justmi.R.id.charge_iv;
      ImageView chargeIv = (ImageView) rootView.findViewById(id);
      if (chargeIv == null) {
        break missingId;
      }

      id = R.id.chat_msg_edit_view;
      TextView chatMsgEditView = (TextView) rootView.findViewById(id);
      if (chatMsgEditView == null) {
        break missingId;
      }

      id = R.id.first_charge_iv;
      ImageView firstChargeIv = (ImageView) rootView.findViewById(id);
      if (firstChargeIv == null) {
        break missingId;
      }

      id = R.id.game_iv;
      ImageView gameIv = (ImageView) rootView.findViewById(id);
      if (gameIv == null) {
        break missingId;
      }

      // For example, if the layout declared gift_iv as a plain ImageView, findViewById would
      // return non-null and this cast would throw ClassCastException, not the missing-id
      // NullPointerException.
      id = R.id.gift_iv;
      SVGAImageView giftIv = (SVGAImageView) rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.more_iv;
      ImageView moreIv = (ImageView) rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = (LinearLayout) rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.share_iv;
      ImageView shareIv = (ImageView) rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.shield_iv;
      ImageView shieldIv = (ImageView) rootView.findViewById(id);
      if (shieldIv == null) {
        break missingId;
      }

      // This is reached only after all nine lookups pass, and the RelativeLayout cast of the root
      // is the last check.
      return new LiveRoomBottomLayoutBinding((RelativeLayout) rootView, chargeIv, chatMsgEditView,
          firstChargeIv, gameIv, giftIv, moreIv, msgLayout, shareIv, shieldIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
