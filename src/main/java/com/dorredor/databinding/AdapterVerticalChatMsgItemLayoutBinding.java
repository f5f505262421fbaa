/*
 * Gives typed access to the four children of the vertical chat message item, a LinearLayout root
 * with two image views and two text views. The inflate overloads create the layout and feed its
 * root to bind. bind resolves the children by id in declaration order before calling the private
 * constructor. A single absent child ends the lookup with a NullPointerException, so a returned
 * binding has every field set.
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

public final class AdapterVerticalChatMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final TextView senderNameTv;

  private AdapterVerticalChatMsgItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeIv, @NonNull ImageView levelIv, @NonNull TextView sendMsgTv,
      @NonNull TextView senderNameTv) {
    this.rootView = rootView;
    this.badgeIv = badgeIv;
    this.levelIv = levelIv;
    this.sendMsgTv = sendMsgTv;
    this.senderNameTv = senderNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVerticalChatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVerticalChatMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the returned View is the item root rather than
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_vertical_chat_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVerticalChatMsgItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.badge_iv;
      ImageView badgeIv = rootView.findViewById(id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = rootView.findViewById(id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.send_msg_tv;
      TextView sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = rootView.findViewById(id);
      if (senderNameTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a LinearLayout,
      // even when all four children were found.
      return new AdapterVerticalChatMsgItemLayoutBinding((LinearLayout) rootView, badgeIv, levelIv,
          sendMsgTv, senderNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
