/*
 * Binds dialog_select_live_room_cover_bottom_layout: a LinearLayout root holding five TextViews
 * and a RelativeLayout. bind looks up six ids in sequence, with cancel_tv taken from
 * cn.talrolor.justmi.R and the rest from com.dorredor.R. It assigns the root itself to the root
 * field without a lookup. Both inflate overloads end in bind, so every instance has passed all six
 * checks.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogSelectLiveRoomCoverBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView justmiPhotoTv;

  @NonNull
  public final TextView photoAlbumsTv;

  @NonNull
  public final RelativeLayout presetPhotoLayout;

  @NonNull
  public final TextView presetTv;

  /**
   * Same object as getRoot(); bind sets it by casting the root view, not by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView takePhotoTv;

  private DialogSelectLiveRoomCoverBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView justmiPhotoTv, @NonNull TextView photoAlbumsTv,
      @NonNull RelativeLayout presetPhotoLayout, @NonNull TextView presetTv,
      @NonNull LinearLayout root, @NonNull TextView takePhotoTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.justmiPhotoTv = justmiPhotoTv;
    this.photoAlbumsTv = photoAlbumsTv;
    this.presetPhotoLayout = presetPhotoLayout;
    this.presetTv = presetTv;
    this.root = root;
    this.takePhotoTv = takePhotoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLiveRoomCoverBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLiveRoomCoverBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent, if any, is used for layout parameters and attached below.
    View root = inflater.inflate(R.layout.dialog_select_live_room_cover_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLiveRoomCoverBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other ids here, this one comes from cn.talrolor.justmi.R, so the lookup matches
      // only when that value equals the cancel_tv id in the inflated layout.
      id = cn.talrolor.justmi.R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.justmi_photo_tv;
      TextView justmiPhotoTv = rootView.findViewById(id);
      if (justmiPhotoTv == null) {
        break missingId;
      }

      id = R.id.photo_albums_tv;
      TextView photoAlbumsTv = rootView.findViewById(id);
      if (photoAlbumsTv == null) {
        break missingId;
      }

      id = R.id.preset_photo_layout;
      // Cast to RelativeLayout, so the view with this id must be one or a subclass, or the cast
      // throws.
      RelativeLayout presetPhotoLayout = rootView.findViewById(id);
      if (presetPhotoLayout == null) {
        break missingId;
      }

      id = R.id.preset_tv;
      TextView presetTv = rootView.findViewById(id);
      if (presetTv == null) {
        break missingId;
      }

      // Placed between lookups but reads no id, so it cannot cause a break; id still holds
      // R.id.preset_tv at this point.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.take_photo_tv;
      TextView takePhotoTv = rootView.findViewById(id);
      if (takePhotoTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where root and rootView are the same
      // LinearLayout.
      return new DialogSelectLiveRoomCoverBottomLayoutBinding((LinearLayout) rootView, cancelTv,
          justmiPhotoTv, photoAlbumsTv, presetPhotoLayout, presetTv, root, takePhotoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
