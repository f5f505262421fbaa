/*
 * Binds the chat enter item to final fields: a FrameLayout root holding text views, a
 * UserLevelView, several image views and an inner frame and linear layout. inflate builds the
 * layout and passes its root to bind. bind looks up each child in a fixed order, and the first
 * absent one stops the lookup and yields a NullPointerException carrying that id's resource name.
 * bind calls the private constructor only when every lookup succeeds, so no binding exists with a
 * null field.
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
import com.dorredor.views.UserLevelView;

public final class AdapterVerticalChatMsgItemEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audienceName;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * enterWarnLayout is the same object as the root view, since bind assigns the root to it instead
   * of looking it up.
   */
  @NonNull
  public final FrameLayout enterWarnLayout;

  @NonNull
  public final TextView enterWelcomeSpeech;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final ImageView vipLevelView;

  @NonNull
  public final ImageView vipUserFrameIv;

  @NonNull
  public final FrameLayout vipUserLayout;

  @NonNull
  public final ImageView vipUserPhotoIv;

  @NonNull
  public final TextView welcomTv;

  private AdapterVerticalChatMsgItemEnterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audienceName, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout enterWarnLayout, @NonNull TextView enterWelcomeSpeech,
      @NonNull UserLevelView userLevelView, @NonNull ImageView vipLevelView,
      @NonNull ImageView vipUserFrameIv, @NonNull FrameLayout vipUserLayout,
      @NonNull ImageView vipUserPhotoIv, @NonNull TextView welcomTv) {
    this.rootView = rootView;
    this.audienceName = audienceName;
    this.contentLayout = contentLayout;
    this.enterWarnLayout = enterWarnLayout;
    this.enterWelcomeSpeech = enterWelcomeSpeech;
    this.userLevelView = userLevelView;
    this.vipLevelView = vipLevelView;
    this.vipUserFrameIv = vipUserFrameIv;
    this.vipUserLayout = vipUserLayout;
    this.vipUserPhotoIv = vipUserPhotoIv;
    this.welcomTv = welcomTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVerticalChatMsgItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVerticalChatMsgItemEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent and returns the
    // item's own root, not parent. If attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.adapter_vertical_chat_msg_item_enter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVerticalChatMsgItemEnterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Every break jumps past the return to the error lines below, so those lines run only when a
    // lookup returned null.
    missingId: {
      id = R.id.audience_name;
      TextView audienceName = rootView.findViewById(id);
      if (audienceName == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root view itself, so it needs no lookup and cannot cause the exception. The
      // cast needs the root to be a FrameLayout.
      FrameLayout enterWarnLayout = (FrameLayout) rootView;

      id = R.id.enter_welcome_speech;
      TextView enterWelcomeSpeech = rootView.findViewById(id);
      if (enterWelcomeSpeech == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      // The lookup's type comes from the variable, so a view with this id that is not a
      // UserLevelView fails with a ClassCastException rather than the missing-view exception.
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.vip_level_view;
      ImageView vipLevelView = rootView.findViewById(id);
      if (vipLevelView == null) {
        break missingId;
      }

      id = R.id.vip_user_frame_iv;
      ImageView vipUserFrameIv = rootView.findViewById(id);
      if (vipUserFrameIv == null) {
        break missingId;
      }

      id = R.id.vip_user_layout;
      FrameLayout vipUserLayout = rootView.findViewById(id);
      if (vipUserLayout == null) {
        break missingId;
      }

      id = R.id.vip_user_photo_iv;
      ImageView vipUserPhotoIv = rootView.findViewById(id);
      if (vipUserPhotoIv == null) {
        break missingId;
      }

      id = R.id.welcom_tv;
      TextView welcomTv = rootView.findViewById(id);
      if (welcomTv == null) {
        break missingId;
      }

      return new AdapterVerticalChatMsgItemEnterBinding((FrameLayout) rootView, audienceName,
          contentLayout, enterWarnLayout, enterWelcomeSpeech, userLevelView, vipLevelView,
          vipUserFrameIv, vipUserLayout, vipUserPhotoIv, welcomTv);
    }
    // getResourceName gives the full entry name in the form package:id/entry_name, so the message
    // names the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
