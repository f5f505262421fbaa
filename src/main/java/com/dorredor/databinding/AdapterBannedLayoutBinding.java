/*
 * Binds the adapter_banned_layout layout: a RelativeLayout root with four TextViews, two
 * ImageViews and a FrameLayout. inflate creates the tree and passes it to bind. bind resolves all
 * seven children in a fixed order before building the binding, so a returned binding always has
 * every field set. When a child is missing, only the first missing id is reported, in a
 * NullPointerException that carries its resource name.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterBannedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banTv;

  @NonNull
  public final TextView relieveTv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final FrameLayout userLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipFrameIv;

  /**
   * The parameters follow the same order in which bind looks up the views. Adding a view to the
   * layout means extending this signature, the fields and bind together.
   */
  private AdapterBannedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView banTv,
      @NonNull TextView relieveTv, @NonNull TextView userIdTv, @NonNull FrameLayout userLayout,
      @NonNull TextView userNameTv, @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.banTv = banTv;
    this.relieveTv = relieveTv;
    this.userIdTv = userIdTv;
    this.userLayout = userLayout;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
    this.vipFrameIv = vipFrameIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_banned_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view is reported by its name.
    int id;
    // If both user_id_tv and user_layout were missing, the break at user_id_tv ends the block, and
    // the message names only user_id_tv.
    missingId: {
      id = R.id.ban_tv;
      TextView banTv = rootView.findViewById(id);
      if (banTv == null) {
        break missingId;
      }

      id = R.id.relieve_tv;
      TextView relieveTv = rootView.findViewById(id);
      if (relieveTv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      // user_layout is a FrameLayout, and user_photo_iv and vip_frame_iv are looked up separately
      // from the root. Whether they sit inside it depends on the layout, not on this code.
      id = R.id.user_layout;
      FrameLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      // Every local here is non-null because each lookup above either succeeded or left the block.
      // The cast requires a RelativeLayout root.
      return new AdapterBannedLayoutBinding((RelativeLayout) rootView, banTv, relieveTv, userIdTv,
          userLayout, userNameTv, userPhotoIv, vipFrameIv);
    }
    // id still holds the value set just before the failed lookup, which is what ties the message
    // to the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
