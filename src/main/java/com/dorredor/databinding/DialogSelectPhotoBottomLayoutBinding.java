/*
 * Binds dialog_select_photo_bottom_layout, a LinearLayout root with cancel_tv, photo_albums_tv and
 * take_photo_tv TextViews, and exposes the root a second time as the root field. bind checks the
 * three ids in order and throws on the first absent one; both inflate overloads reach it.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogSelectPhotoBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView photoAlbumsTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView takePhotoTv;

  private DialogSelectPhotoBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView photoAlbumsTv, @NonNull LinearLayout root,
      @NonNull TextView takePhotoTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.photoAlbumsTv = photoAlbumsTv;
    this.root = root;
    this.takePhotoTv = takePhotoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_select_photo_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id alone is read from cn.talrolor.justmi.R; the others use com.dorredor.R.
      id = cn.talrolor.justmi.R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.photo_albums_tv;
      TextView photoAlbumsTv = rootView.findViewById(id);
      if (photoAlbumsTv == null) {
        break missingId;
      }

      // The root field is the cast root view, so no lookup or null check applies and it is
      // identical to getRoot().
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.take_photo_tv;
      TextView takePhotoTv = rootView.findViewById(id);
      if (takePhotoTv == null) {
        break missingId;
      }

      return new DialogSelectPhotoBottomLayoutBinding((LinearLayout) rootView, cancelTv,
          photoAlbumsTv, root, takePhotoTv);
    }
    // Only reachable by break; if take_photo_tv is missing after the first two succeed, id is
    // R.id.take_photo_tv and its name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
